package com.velocitypowered.api.plugin;

/** Stand-in for Velocity's PluginContainer. */
public interface PluginContainer {
	PluginDescription getDescription();
}
