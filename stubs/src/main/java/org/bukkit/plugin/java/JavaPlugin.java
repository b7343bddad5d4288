/*
 * Loads config.yml with the jar's copy as defaults; saveConfig throws on a write failure, where
 * Bukkit only logs it.
 */
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.command.*;
import org.bukkit.configuration.YamlConfiguration;

/** Stand-in for Bukkit's JavaPlugin. */
public abstract class JavaPlugin {
	private YamlConfiguration description, config;
	private File configFile;

	public void init(YamlConfiguration description, File dataFolder) throws IOException {
		this.description = description;
		configFile = new File(dataFolder, "config.yml");
		config = new YamlConfiguration(configFile.exists() ? new FileInputStream(configFile) : null,
				getClass().getResourceAsStream("/config.yml"));
	}

	public YamlConfiguration getDescription() {
		return description;
	}

	public YamlConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		try {
			Files.write(configFile.toPath(), config.saveToString().getBytes("UTF-8"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
