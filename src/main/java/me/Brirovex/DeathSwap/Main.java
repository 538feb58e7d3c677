package me.Brirovex.DeathSwap;

import me.Brirovex.DeathSwap.commands.EndCommand;
import me.Brirovex.DeathSwap.commands.SwapCommand;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	/**
	 * Each command object registers itself as the executor when constructed, so creating it is
	 * enough.
	 */
	@Override
	public void onEnable() {
		//Commands that this plugin uses to perform a DeathSwap.
		
		// This command is used to forcefully end the game.
		new EndCommand(this);
		// This is the main command to be executed.
		new SwapCommand(this);
	}
	

}
