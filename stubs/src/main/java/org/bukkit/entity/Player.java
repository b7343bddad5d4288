/*
 * sendMessage prefixes the bracketed display name, which Bukkit does not add.
 */
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's Player: an operator has every permission. */
public class Player extends CommandSender {
	private final String name;
	private String displayName;
	public boolean op;

	public Player(String name) {
		this.name = displayName = name;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		super.sendMessage("[" + displayName + "] " + message);
	}
}
