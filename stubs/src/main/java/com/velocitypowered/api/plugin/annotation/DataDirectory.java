package com.velocitypowered.api.plugin.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.google.inject.BindingAnnotation;

/** Stand-in for Velocity's DataDirectory: binds the plugin's data folder path. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface DataDirectory {
}
