/*
 * Bukkit entry point. onLoad hands the plugin's logger and version to the static SharedFunctions
 * fields. onEnable prints the banner, then checks that ViaVersion is present and that its major
 * version is at least 5. It disables itself if either check fails, and otherwise starts bStats
 * metrics.
 */
package valvolix.foxviarestore.boostrap.bukkit;

import org.bstats.bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import valvolix.foxviarestore.utils.SharedFunctions;

public class FoxBukkit extends JavaPlugin{
	private boolean dependenciesMissing = false;

	@Override
	public void onLoad(){
		// Assigned at load so that SharedFunctions.header, which is the first call in onEnable,
		// has a logger to write to.
		SharedFunctions.logger = this.getLogger();
		SharedFunctions.ver = this.getDescription().getVersion();
	}

	@Override
	public void onEnable(){
		SharedFunctions.header();
		if(getServer().getPluginManager().getPlugin("ViaVersion") == null){
			SharedFunctions.logger.severe("[STARTUP] ViaVersion is not installed.");
			dependenciesMissing = true;
		}
		// The flag is only set by the check above, so this branch runs exactly when ViaVersion is
		// absent.
		if(dependenciesMissing){
			SharedFunctions.logger.severe(" [STARTUP] ");
			SharedFunctions.logger.severe(" [STARTUP] You don't installed the dependencies."); 
			SharedFunctions.logger.severe(" [STARTUP] The plugin don't work without the neccesary plugins.");
			SharedFunctions.logger.severe(" [STARTUP] you need the important plugin: ViaVersion.");
			SharedFunctions.logger.severe(" [STARTUP] Disabling...");
			SharedFunctions.logger.severe(" [STARTUP] ");
			Bukkit.getPluginManager().disablePlugin(this);
			return;
		}
		Plugin viaVersion = Bukkit.getServer().getPluginManager().getPlugin("ViaVersion");
		String version = viaVersion.getDescription().getVersion();
		// The major part is the text before the first dot, with any dash suffix cut off:
		// "5-SNAPSHOT" gives "5", and "4.9.1" gives 4 and fails the check; a major part that is
		// not digits makes parseInt throw.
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
			Bukkit.getPluginManager().disablePlugin(this);
			return;
		} 
		SharedFunctions.logger.info("[INFO] ViaVersion is with a supported version. Plugin is now working.");
		new Metrics(this, 22528);
	}
}
