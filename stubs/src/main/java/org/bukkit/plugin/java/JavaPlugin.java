package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/** Stand-in for Bukkit's JavaPlugin: holds what the server hands it and calls onEnable/onDisable. */
public abstract class JavaPlugin implements Plugin {
	private PluginDescriptionFile description;
	private File dataFolder;
	private boolean isEnabled;

	public final void init(PluginDescriptionFile description, File dataFolder) {
		this.description = description;
		this.dataFolder = dataFolder;
	}

	public final PluginDescriptionFile getDescription() { return description; }

	public final File getDataFolder() { return dataFolder; }

	/**
	 * A plain logger named after the plugin, fetched on each call; Bukkit's PluginLogger also
	 * prefixes each message with the plugin name.
	 */
	public final Logger getLogger() { return Logger.getLogger(description.getName()); }

	public final Server getServer() { return Bukkit.getServer(); }

	public final boolean isEnabled() { return isEnabled; }

	public final void setEnabled(boolean enabled) {
		if (isEnabled != enabled) {
			isEnabled = enabled;
			if (enabled) onEnable(); else onDisable();
		}
	}

	public void onLoad() {}

	public void onEnable() {}

	public void onDisable() {}
}
