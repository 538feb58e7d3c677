// Stand-in for a Minecraft server.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public Server(String... names) throws Exception {
		Bukkit.server = this;
		for (String name : names) {
			players.put(name, new Player(name, new Location(players.size())));
		}
		Map<String, Object> plugin = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) plugin.get("commands")).forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
		((JavaPlugin) Class.forName((String) plugin.get("main")).newInstance()).onEnable();
	}

	/**
	 * Exact lookup here; Bukkit's getPlayer also matches a case-insensitive name prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	/**
	 * Only prints to standard output; Bukkit sends it to all online players and the console.
	 */
	public void broadcastMessage(String message) {
		System.out.println(message);
	}

	public void dispatch(String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[1]);
		if (words[0].equals("wait")) {
			for (int tick = Integer.parseInt(words[1]) * 20; tick > 0; tick--) {
				scheduler.tick();
			}
		} else if (!command.executor.onCommand(getPlayer(words[0]), command, words[1], Arrays.copyOfRange(words, 2, words.length))) {
			getPlayer(words[0]).sendMessage(command.usage);
		}
	}

	public static void main(String[] names) throws Exception {
		Server server = new Server(names);
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(server::dispatch);
	}
}
