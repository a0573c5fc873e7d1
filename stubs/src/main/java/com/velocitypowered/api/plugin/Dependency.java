package com.velocitypowered.api.plugin;

/** Stand-in for Velocity's Dependency annotation. */
public @interface Dependency {
	String id();

	boolean optional() default false;
}
