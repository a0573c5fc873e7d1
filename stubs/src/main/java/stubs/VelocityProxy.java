package stubs;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.inject.Guice;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.plugin.PluginContainer;
import com.velocitypowered.api.plugin.PluginManager;
import com.velocitypowered.api.plugin.annotation.DataDirectory;
import com.velocitypowered.api.proxy.ProxyServer;

/** Stand-in for the Velocity proxy: builds the plugins of a folder with Guice beside a ViaVersion of the given version, starts them and exits. */
public class VelocityProxy implements ProxyServer, PluginManager {
	private final Map<String, PluginContainer> ids = new HashMap<>();
	private final Map<Object, PluginContainer> instances = new LinkedHashMap<>();

	public PluginManager getPluginManager() { return this; }

	public Optional<PluginContainer> getPlugin(String id) { return Optional.ofNullable(ids.get(id)); }

	public Optional<PluginContainer> fromInstance(Object instance) { return Optional.ofNullable(instances.get(instance)); }

	/**
	 * A container exposes only the version; Velocity's description also carries id, name, authors
	 * and dependencies.
	 */
	private static PluginContainer container(String version) { return () -> () -> Optional.of(version); }

	public static void main(String[] args) throws Exception {
		VelocityProxy proxy = new VelocityProxy();
		if (args.length > 1) proxy.ids.put("viaversion", container(args[1]));
		for (File jar : new File(args[0]).listFiles((dir, name) -> name.endsWith(".jar"))) {
			ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()});
			JsonObject json = JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream("velocity-plugin.json"))).getAsJsonObject();
			String id = json.get("id").getAsString();
			Object plugin = Guice.createInjector(binder -> {
				binder.bind(ProxyServer.class).toInstance(proxy);
				binder.bind(Logger.class).toInstance(LoggerFactory.getLogger(id));
				binder.bind(Path.class).annotatedWith(DataDirectory.class).toInstance(Path.of(args[0], id));
			}).getInstance(loader.loadClass(json.get("main").getAsString()));
			proxy.ids.put(id, container(json.get("version").getAsString()));
			proxy.instances.put(plugin, proxy.ids.get(id));
		}
		for (Object plugin : proxy.instances.keySet()) {
			for (Method method : plugin.getClass().getMethods()) {
				// Hands a ProxyInitializeEvent to every public @Subscribe method, whatever its
				// parameter type. Velocity instead delivers each event through its event manager,
				// and only to handlers declared for that event type.
				if (method.isAnnotationPresent(Subscribe.class)) method.invoke(plugin, new ProxyInitializeEvent());
			}
		}
		System.exit(0);
	}
}
