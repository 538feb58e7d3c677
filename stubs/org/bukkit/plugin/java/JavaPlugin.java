// Stand-in for Bukkit's plugin class.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	/**
	 * Abstract here; Bukkit's onEnable is an empty default.
	 */
	public abstract void onEnable();

	public Command getCommand(String name) {
		return Bukkit.getServer().commands.get(name);
	}
}
