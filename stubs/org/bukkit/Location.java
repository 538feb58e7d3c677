// Stand-in for a place.
package org.bukkit;

public class Location {

	private final double x;

	public Location(double x) {
		this.x = x;
	}

	@Override
	public String toString() {
		return "" + x;
	}
}
