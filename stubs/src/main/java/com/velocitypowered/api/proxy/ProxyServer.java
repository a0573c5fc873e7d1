package com.velocitypowered.api.proxy;

import com.velocitypowered.api.plugin.PluginManager;

/** Stand-in for Velocity's ProxyServer. */
public interface ProxyServer {
	PluginManager getPluginManager();
}
