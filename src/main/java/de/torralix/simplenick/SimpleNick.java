/*
 * A Bukkit plugin that lets players set and clear a display nickname, which it stores in the
 * plugin config under Config.nicknames keyed by account name. onEnable registers the class as a
 * listener and writes config defaults to disk. onCommand then dispatches on the command name to
 * nick, nickreset or simplenick, each checking sender type, permission and argument count before
 * acting. Message texts are read from Config.messages paths on each use.
 */
package de.torralix.simplenick;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleNick extends JavaPlugin implements Listener {

	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		
		// Runs after listener registration, so the config file on disk holds the default keys
		// before any command reads them.
		loadConfig();
	
		System.out.println("["+getDescription().getName()+"] "+getDescription().getName()+" v"+getDescription().getVersion()+" successfully loaded.");
	}
	
	/**
	 * Every recognised command returns true, even on error, so Bukkit never prints its usage text
	 * for them; only unknown command names return false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("nick")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("["+getDescription().getName()+"] "+getConfig().get("Config.messages.console"));
				return true;
			}
			Player player = (Player) sender;
			if (!player.hasPermission("simplenick.nick")) {
				player.sendMessage(ChatColor.GOLD+"["+getDescription().getName()+"] "+ChatColor.RED+getConfig().get("Config.messages.missing-permission"));
				return true;
			}
			if (args.length != 1) {
				player.sendMessage(ChatColor.GOLD+"["+getDescription().getName()+"] "+ChatColor.RED+getConfig().get("Config.messages.command-nick"));
				return true;
			}
			// With exactly one argument, the loop builds "Bob " from "Bob" and the substring trims
			// the trailing space back to "Bob".
			String nck = "";
			for (String arg : args) {
				nck = nck+arg+" ";
			}
			nck = nck.substring(0, nck.length()-1);
			// translate '&' color codes into Minecraft formatting codes
			nck = nck.replaceAll("&", "§");
			// The nickname is stored under the account name, not the display name, so later
			// lookups and a reset find it.
			getConfig().set("Config.nicknames."+player.getName(), nck);
			saveConfig();
			player.setDisplayName(nck);
			player.sendMessage(ChatColor.GOLD+"["+getDescription().getName()+"] "+ChatColor.GREEN+getConfig().get("Config.messages.setnick"));
			return true;
		} else if(cmd.getName().equalsIgnoreCase("nickreset")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("["+getDescription().getName()+"] "+getConfig().get("Config.messages.console"));
				return true;
			}
			Player player = (Player) sender;
			if (!player.hasPermission("simplenick.nickreset")) {
				player.sendMessage(ChatColor.GOLD+"["+getDescription().getName()+"] "+ChatColor.RED+getConfig().get("Config.messages.missing-permission"));
				return true;
			}
			if (args.length != 0) {
				player.sendMessage(ChatColor.GOLD+"["+getDescription().getName()+"] "+ChatColor.RED+getConfig().get("Config.messages.command-nickreset"));
				return true;
			}
			// A display name equal to the account name counts as not nicked, even if that name was
			// set with /nick.
			if (player.getName().equals(player.getDisplayName())) {
				player.sendMessage(ChatColor.GOLD+"["+getDescription().getName()+"] "+ChatColor.RED+getConfig().get("Config.messages.not-nicked"));
				return true;
			}
			// Setting the path to null removes the stored nickname entry.
			getConfig().set("Config.nicknames."+player.getName(), null);
			saveConfig();
			player.setDisplayName(player.getName());
			player.sendMessage(ChatColor.GOLD+"["+getDescription().getName()+"] "+ChatColor.GREEN+getConfig().get("Config.messages.resetnick"));
			return true;
		}else if(cmd.getName().equalsIgnoreCase("simplenick")) {
			// Console senders skip the permission check and always get the version and author
			// lines.
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.GOLD+"["+getDescription().getName()+"]"+ChatColor.AQUA+" "+getDescription().getName()+" v"+getDescription().getVersion());
				sender.sendMessage("by "+ChatColor.AQUA+getDescription().getAuthors().get(0));
				return true;
			}
			Player player = (Player) sender;
			if (!player.hasPermission("simplenick.info")) {
				player.sendMessage(ChatColor.GOLD+"["+getDescription().getName()+"] "+ChatColor.RED+getConfig().get("Config.messages.missing-permission"));
				return true;
			}
			player.sendMessage(ChatColor.GOLD+"["+getDescription().getName()+"]"+ChatColor.AQUA+" "+getDescription().getName()+" v"+getDescription().getVersion());
			player.sendMessage("by "+ChatColor.AQUA+getDescription().getAuthors().get(0));
			return true;
		}
		return false;
	}
	
	public void loadConfig() {
		// With copyDefaults on, saveConfig writes keys from the bundled default config that the
		// file lacks.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
}
