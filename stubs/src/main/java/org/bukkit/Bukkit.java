/*
 * Runs the plugin named in plugin.yml on stdin lines "sender command args"; registerEvents drops
 * the listener, unlike Bukkit, which registers its handlers.
 */
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for a Bukkit server, run from the console. */
public class Bukkit {
	public static Bukkit getServer() {
		return new Bukkit();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
	}

	public static void main(String[] args) throws Exception {
		YamlConfiguration description = new YamlConfiguration(Bukkit.class.getResourceAsStream("/plugin.yml"), null);
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(description, new File(args.length > 0 ? args[0] : "plugins", description.getName()));
		plugin.onEnable();
		CommandSender console = new CommandSender();
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			String name = in.next();
			String[] words = in.nextLine().trim().split(" +");
			CommandSender sender = name.equals("console") ? console : players.computeIfAbsent(name, Player::new);
			if (sender == console && words[0].equals("op")) {
				players.computeIfAbsent(words[1], Player::new).op = true;
			} else {
				plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}
}
