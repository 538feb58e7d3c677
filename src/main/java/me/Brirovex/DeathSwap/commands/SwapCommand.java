package me.Brirovex.DeathSwap.commands;

import me.Brirovex.DeathSwap.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

//This is the main command that starts the deathswap!

public class SwapCommand implements CommandExecutor{

	private Main plugin;
	
	public int startTask;
	public int swapTask;
	
	// Warning countdown before a swap and time between each swap, in seconds.
	public int warningTime = 3; // Default is 3
	public long roundTime = 300; // Default is 300 (5 minutes)
	
	
	public SwapCommand(Main plugin) {
		this.plugin = plugin;
		plugin.getCommand("ds").setExecutor(this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		//Command Usage => "/ds [player] [warningtime] [swapping time]"
		// Warning time must not be greater than or equal to the round time!
		
		if (args.length < 3) return false;
		
		//Actual code for command to execute.
		if (!(sender instanceof Player)) return false;
		Player p1 = (Player)sender;
		Player p2 = p1.getServer().getPlayer(args[0]);
		if (p2 == null) return false;
		
		// Both values are stored in fields that the running tasks read, so a later /ds changes any
		// game in progress.
		try {
			warningTime = Integer.parseInt(args[1]);
			roundTime = Long.parseLong(args[2]);
		} catch (NumberFormatException e) {
			return false;
		}
		// This is code for the game to start!
		// 5 second timer for countdown until the game starts for realsies!
		
		StartGame(p1, p2);
		
		return true;
	}
	
	private void StartGame(Player p1, Player p2) 
	{
		BukkitScheduler sched = p1.getServer().getScheduler();
		p1.getServer().broadcastMessage("DeathSwap-1.16.4 Plugin by ExampleAuthor");
		sched.cancelTask(startTask);
		startTask = sched.scheduleSyncRepeatingTask(plugin, new Runnable() {
				int num = 5;
				
				@Override
				public void run() {
					// This check runs on the first tick, so invalid times stop the game before any
					// countdown appears.
					if(warningTime >= roundTime) 
					{
						p1.getServer().broadcastMessage(ChatColor.RED + "ERROR: warningTime can not be greater than or equal to roundTime!");
						p1.getServer().getScheduler().cancelTask(startTask);
					}
					else 
					{
					
						if(num == 0) 
						{
							p1.getServer().broadcastMessage(ChatColor.GREEN + "THE GAME HAS BEGUN!");
							Bukkit.getScheduler().cancelTask(startTask);
							GameScheduler(p1, p2);
						} 
						else 
						{
							p1.getServer().broadcastMessage(Integer.toString(num--) + "...");
						}
					}
				}
			}, 20, 20); // Starts after 1 second, then runs every second.
	}

	private void GameScheduler(Player p1, Player p2) {
		BukkitScheduler sched = p1.getServer().getScheduler();
		sched.scheduleSyncRepeatingTask(plugin, new Runnable() {
			@Override
			public void run() {
				swapTask = sched.scheduleSyncRepeatingTask(plugin, new Runnable() {
					// The field is decremented below, so its starting value is saved here and
					// restored after the swap for the next round.
					int num = warningTime;
					@Override
					public void run() 
					{	
						if(warningTime <= 0) 
						{
							// Save the first location before moving anyone so the second player
							// gets the first player's original spot.
							Location l1 = p1.getLocation();
							p1.teleport(p2.getLocation());
							p2.teleport(l1);
							p1.getServer().broadcastMessage(ChatColor.GREEN + "The players have switched!");
							Bukkit.getScheduler().cancelTask(swapTask);
							warningTime = num;
						}
						else 
						{
							p1.getServer().broadcastMessage(Integer.toString(warningTime--) + "..."); // warns that a swap is going to happen.
						}
					}
				}, 0, 20);
			}
		}, (roundTime * 20) - (warningTime * 20), roundTime * 20);
		// Each round starts the warning countdown so that the swap lands at the end of the round.
	}
}
