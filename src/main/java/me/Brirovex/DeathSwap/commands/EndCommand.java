/*
 * Ends the game on /dsend: it cancels all of the plugin's scheduled tasks and broadcasts that the
 * game has ended.
 */
package me.Brirovex.DeathSwap.commands;

import me.Brirovex.DeathSwap.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

//This command ends the deathswap!

public class EndCommand implements CommandExecutor{

	private Main plugin;
	
	public EndCommand(Main plugin) {
		this.plugin = plugin;
		plugin.getCommand("dsend").setExecutor(this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Bukkit.getScheduler().cancelTasks(plugin);
		Bukkit.getServer().broadcastMessage(ChatColor.RED + "The game has ended!");
		
		// Always true, so Bukkit never sends the usage text, whatever arguments are given.
		return true;
	}
}
