/*
 * BungeeCord entry point with the same flow as the Bukkit one: onLoad fills the shared logger and
 * version, and onEnable prints the banner and then checks that ViaVersion is loaded with a major
 * version of at least 5 before starting bStats metrics. A missing ViaVersion leads to a call of
 * this plugin's onDisable through the proxy plugin manager, while an older version only logs and
 * returns.
 */
package valvolix.foxviarestore.boostrap.bungee;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;
import org.bstats.bungeecord.Metrics;

import valvolix.foxviarestore.utils.SharedFunctions;

public class FoxBungee extends Plugin{
	private boolean dependenciesMissing = false;

	@Override
	public void onLoad(){
		// This must run before onEnable, because header and every startup message go through
		// SharedFunctions.logger.
		SharedFunctions.logger = this.getLogger();
		SharedFunctions.ver = this.getDescription().getVersion();
	}

	@Override
	public void onEnable(){
		SharedFunctions.header();
		if(ProxyServer.getInstance().getPluginManager().getPlugin("ViaVersion") == null){
			SharedFunctions.logger.severe("[STARTUP] ViaVersion is not installed.");
			dependenciesMissing = true;
		}
		if(dependenciesMissing){
			SharedFunctions.logger.severe(" [STARTUP] ");
			SharedFunctions.logger.severe(" [STARTUP] You don't installed the dependencies."); 
			SharedFunctions.logger.severe(" [STARTUP] The plugin don't work without the neccesary plugins."); 
			SharedFunctions.logger.severe(" [STARTUP] you need the important plugin: ViaVersion.");
			SharedFunctions.logger.severe(" [STARTUP] Disabling...");
			SharedFunctions.logger.severe(" [STARTUP] ");
			ProxyServer.getInstance().getPluginManager().getPlugin("FoxViaRestore").onDisable();
			return;
		}
		// Reached only when the lookup above found ViaVersion, so getPlugin returns a plugin here.
		String version = ProxyServer.getInstance().getPluginManager().getPlugin("ViaVersion").getDescription().getVersion();
		// Same parsing as in the other bootstraps: "5.1.0" yields major 5 and passes, while
		// "4-beta" yields 4 and fails.
		String majorPart = version.split("\\.")[0];
		String majorNumber;
		
		if (majorPart.contains("-")) {
			majorNumber = majorPart.split("-")[0];
		} else {
			majorNumber = majorPart;
		}
		if(Integer.parseInt(majorNumber) < 5){
			SharedFunctions.logger.severe(" [STARTUP] ");
			SharedFunctions.logger.severe(" [STARTUP] ViaVersion has been found, but it's older than 5.X.X.");
			SharedFunctions.logger.severe(" [STARTUP] Update your version of ViaVersion to allow hook with"); 
			SharedFunctions.logger.severe(" [STARTUP] this plugin. Older versions still has support for older");
			SharedFunctions.logger.severe(" [STARTUP] API.");
			SharedFunctions.logger.severe(" [STARTUP] ");
			return;
		} 
		SharedFunctions.logger.info("[INFO] ViaVersion is with a supported version. Plugin is now working.");
		new Metrics(this, 22528);
	}
}
