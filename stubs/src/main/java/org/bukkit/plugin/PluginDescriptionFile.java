package org.bukkit.plugin;

/** Stand-in for Bukkit's PluginDescriptionFile: the name, version and main class of plugin.yml. */
public final class PluginDescriptionFile {
	private final String name, version, main;

	public PluginDescriptionFile(String name, String version, String mainClass) {
		this.name = name;
		this.version = version;
		this.main = mainClass;
	}

	public String getName() { return name; }

	public String getVersion() { return version; }

	public String getMain() { return main; }
}
