package stubs;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for a Bukkit server: loads the plugin jars of a folder beside a ViaVersion of the given version, enables them and exits. */
public class BukkitServer implements Server, PluginManager {
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();

	public PluginManager getPluginManager() { return this; }

	public Plugin getPlugin(String name) { return plugins.get(name); }

	public void disablePlugin(Plugin plugin) {
		if (((JavaPlugin) plugin).isEnabled()) {
			log("Disabling ", plugin);
			((JavaPlugin) plugin).setEnabled(false);
		}
	}

	private static void log(String action, Plugin plugin) {
		plugin.getLogger().info(action + plugin.getDescription().getName() + " v" + plugin.getDescription().getVersion());
	}

	private void load(JavaPlugin plugin, PluginDescriptionFile description, File folder) {
		plugin.init(description, new File(folder, description.getName()));
		plugins.put(description.getName(), plugin);
		plugin.onLoad();
	}

	public static void main(String[] args) throws Exception {
		BukkitServer server = new BukkitServer();
		Bukkit.setServer(server);
		File folder = new File(args[0]);
		if (args.length > 1) server.load(new JavaPlugin() {}, new PluginDescriptionFile("ViaVersion", args[1], null), folder);
		// Jars load in the order listFiles returns, with no sorting by plugin.yml depend or
		// softdepend as Bukkit does, and they enable in that load order; only a ViaVersion named
		// by argument comes first.
		for (File jar : folder.listFiles((dir, name) -> name.endsWith(".jar"))) {
			URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()});
			Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
			PluginDescriptionFile description = new PluginDescriptionFile((String) yml.get("name"), String.valueOf(yml.get("version")), (String) yml.get("main"));
			server.load((JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance(), description, folder);
		}
		for (JavaPlugin plugin : server.plugins.values()) {
			log("Enabling ", plugin);
			plugin.setEnabled(true);
		}
		System.exit(0);
	}
}
