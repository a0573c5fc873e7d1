package org.bukkit.plugin;

/** Stand-in for Bukkit's PluginManager. */
public interface PluginManager {
	Plugin getPlugin(String name);

	void disablePlugin(Plugin plugin);
}
