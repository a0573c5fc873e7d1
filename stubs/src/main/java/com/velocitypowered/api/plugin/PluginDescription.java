package com.velocitypowered.api.plugin;

import java.util.Optional;

/** Stand-in for Velocity's PluginDescription. */
public interface PluginDescription {
	Optional<String> getVersion();
}
