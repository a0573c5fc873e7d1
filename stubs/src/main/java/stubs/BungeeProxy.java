package stubs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.logging.Logger;

import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyConfig;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.ReconnectHandler;
import net.md_5.bungee.api.Title;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.config.ConfigurationAdapter;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;
import net.md_5.bungee.api.scheduler.TaskScheduler;

/** Stand-in for the BungeeCord proxy: BungeeCord's own PluginManager loads and enables the plugin jars of a folder, then it exits. */
public class BungeeProxy extends ProxyServer {
	private final File pluginsFolder;
	private final Logger logger = Logger.getLogger("BungeeCord");
	private final PluginManager pluginManager = new PluginManager(this);

	private BungeeProxy(File pluginsFolder) { this.pluginsFolder = pluginsFolder; }

	public static void main(String[] args) throws IOException {
		BungeeProxy proxy = new BungeeProxy(new File(args[0]));
		ProxyServer.setInstance(proxy);
		if (args.length > 1) writeViaVersion(new File(proxy.pluginsFolder, "ViaVersion.jar"), args[1]);
		proxy.pluginManager.detectPlugins(proxy.pluginsFolder);
		proxy.pluginManager.loadPlugins();
		proxy.pluginManager.enablePlugins();
		System.exit(0);
	}

	/** Writes a ViaVersion plugin jar whose empty main class comes from that jar, as BungeeCord's class loader requires. */
	private static void writeViaVersion(File jar, String version) throws IOException {
		ClassWriter writer = new ClassWriter(0);
		writer.visit(Opcodes.V17, Opcodes.ACC_PUBLIC, "ViaVersion", null, "net/md_5/bungee/api/plugin/Plugin", null);
		MethodVisitor init = writer.visitMethod(Opcodes.ACC_PUBLIC, "<init>", "()V", null, null);
		init.visitVarInsn(Opcodes.ALOAD, 0);
		init.visitMethodInsn(Opcodes.INVOKESPECIAL, "net/md_5/bungee/api/plugin/Plugin", "<init>", "()V", false);
		init.visitInsn(Opcodes.RETURN);
		init.visitMaxs(1, 1);
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
			out.putNextEntry(new JarEntry("bungee.yml"));
			out.write(("name: ViaVersion\nversion: '" + version + "'\nmain: ViaVersion\n").getBytes());
			out.putNextEntry(new JarEntry("ViaVersion.class"));
			out.write(writer.toByteArray());
		}
		jar.deleteOnExit();
	}

	public Logger getLogger() { return logger; }

	public File getPluginsFolder() { return pluginsFolder; }

	public PluginManager getPluginManager() { return pluginManager; }

	public String getName() { return "BungeeProxy"; }

	public String getVersion() { return "stand-in"; }

	public String getTranslation(String name, Object... args) { return name; }

	public Collection<ProxiedPlayer> getPlayers() { return List.of(); }

	public ProxiedPlayer getPlayer(String name) { return null; }

	public ProxiedPlayer getPlayer(UUID uuid) { return null; }

	public Map<String, ServerInfo> getServers() { return Map.of(); }

	public ServerInfo getServerInfo(String name) { return null; }

	public ConfigurationAdapter getConfigurationAdapter() { return null; }

	public void setConfigurationAdapter(ConfigurationAdapter adapter) {}

	public ReconnectHandler getReconnectHandler() { return null; }

	public void setReconnectHandler(ReconnectHandler handler) {}

	/**
	 * Exits the JVM at once with status 0, skipping BungeeCord's shutdown, which disables plugins
	 * and disconnects players first.
	 */
	public void stop() { System.exit(0); }

	/**
	 * The reason is ignored; BungeeCord uses it as the message for the players it disconnects.
	 */
	public void stop(String reason) { System.exit(0); }

	public void registerChannel(String channel) {}

	public void unregisterChannel(String channel) {}

	public Collection<String> getChannels() { return List.of(); }

	/**
	 * Null here, and 0 below, where BungeeCord reports its supported game versions and its
	 * protocol number.
	 */
	public String getGameVersion() { return null; }

	public int getProtocolVersion() { return 0; }

	public ServerInfo constructServerInfo(String name, InetSocketAddress address, String motd, boolean restricted) { return null; }

	public ServerInfo constructServerInfo(String name, SocketAddress address, String motd, boolean restricted) { return null; }

	/**
	 * Null where BungeeCord returns its console sender, so a plugin writing to the console through
	 * it throws NullPointerException.
	 */
	public CommandSender getConsole() { return null; }

	/**
	 * Null where BungeeCord returns a scheduler, so scheduling a task through it throws
	 * NullPointerException.
	 */
	public TaskScheduler getScheduler() { return null; }

	public int getOnlineCount() { return 0; }

	public void broadcast(String message) {}

	public void broadcast(BaseComponent... message) {}

	public void broadcast(BaseComponent message) {}

	public Collection<String> getDisabledCommands() { return List.of(); }

	/**
	 * Null where BungeeCord returns its loaded configuration.
	 */
	public ProxyConfig getConfig() { return null; }

	public Collection<ProxiedPlayer> matchPlayer(String name) { return List.of(); }

	public Title createTitle() { return null; }

	public Unsafe unsafe() { return null; }
}
