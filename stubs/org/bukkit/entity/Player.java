// Stand-in for a player.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private Location location;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Prints each move; Bukkit's teleport prints nothing and returns success.
	 */
	public void teleport(Location location) {
		this.location = location;
		System.out.println(name + " is now at " + location);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
