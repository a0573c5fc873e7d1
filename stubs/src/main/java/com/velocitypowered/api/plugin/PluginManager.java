/*
 * Only two of Velocity's lookups; getPlugins and isLoaded are absent.
 */
package com.velocitypowered.api.plugin;

import java.util.Optional;

/** Stand-in for Velocity's PluginManager. */
public interface PluginManager {
	Optional<PluginContainer> getPlugin(String id);

	Optional<PluginContainer> fromInstance(Object instance);
}
