// Stand-in for Bukkit's JavaPlugin, and its config of key: value lines.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Properties;
import java.util.logging.Logger;

public abstract class JavaPlugin {
	public File dataFolder;
	final Properties config = new Properties();
	public void onEnable() {}
	public void onDisable() {}
	public File getDataFolder() { return dataFolder; }
	public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
	public JavaPlugin getConfig() { return this; }
	public String getString(String key) { return config.getProperty(key); }
	/**
	 * Does nothing here, unlike Bukkit, which writes the config back to config.yml.
	 */
	public void saveConfig() {}
	public void saveDefaultConfig() {
		File f = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
		try {
			if(!f.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), f.toPath());
			config.load(new StringReader(Files.readString(f.toPath())));
		} catch(IOException e) { throw new UncheckedIOException(e); }
	}
}
