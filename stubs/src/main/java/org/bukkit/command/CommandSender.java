package org.bukkit.command;

/** Stand-in for Bukkit's CommandSender; as it is, the console. */
public class CommandSender {
	public void sendMessage(String message) {
		System.out.println(message);
	}
}
