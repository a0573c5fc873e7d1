/*
 * Velocity entry point, declared through the @Plugin annotation with a required viaversion
 * dependency. Velocity injects the server, an SLF4J logger and a bStats factory into the
 * constructor. The constructor wraps the logger in LoggerWrapper for SharedFunctions and reads the
 * version string back from the class's own @Plugin annotation. On ProxyInitializeEvent it prints
 * the banner, checks ViaVersion's major version and creates metrics only if that version is at
 * least 5.
 */
package valvolix.foxviarestore.boostrap.velocity;

import com.google.inject.Inject;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.plugin.Dependency;
import com.velocitypowered.api.plugin.Plugin;
import com.velocitypowered.api.plugin.annotation.DataDirectory;
import com.velocitypowered.api.proxy.ProxyServer;

import java.nio.file.Path;

import org.bstats.velocity.Metrics;
import org.slf4j.Logger;

import valvolix.foxviarestore.utils.SharedFunctions;

@Plugin(id = "foxviarestore", name = "FoxViaRestore",
    version = "1.1.1",
    description = "Restore old ViaVersion API to connect with new versions. Useful for older plugins with old ViaVersion API support.",
	url = "https://discord.example/", authors = {"PixelMaker77"},
	dependencies = {
	        @Dependency(id = "viaversion", optional = false)
	    }
)
public class FoxVelocity {
	private final ProxyServer server;
	private Logger logger;
	private final Metrics.Factory metricsFactory;

	@Inject public FoxVelocity(ProxyServer server, Logger logger, @DataDirectory Path dataDirectory, Metrics.Factory metricsFactory){
		this.server = server;
		this.metricsFactory = metricsFactory;
		this.logger = logger;
		// Reading the annotation at runtime keeps the banner version equal to the annotation's
		// version value, with no separate constant.
		Plugin plugin = this.getClass().getDeclaredAnnotation(Plugin.class);
		SharedFunctions.logger = new LoggerWrapper(logger);
		SharedFunctions.ver = plugin.version();
	}

	@Subscribe public void onEnable(ProxyInitializeEvent event){
		SharedFunctions.header();
		// A missing plugin or a missing version becomes "0.0", which parses to major 0 and takes
		// the too-old branch below instead of throwing.
		String viaVersion = server.getPluginManager().getPlugin("viaversion").flatMap(plugin -> plugin.getDescription().getVersion()).orElse("0.0");
		String majorPart = viaVersion.split("\\.")[0];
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
		metricsFactory.make(this, 22528);
	}
}
