package com.velocitypowered.api.event.proxy;

/** Stand-in for Velocity's ProxyInitializeEvent, fired once the proxy starts. */
public final class ProxyInitializeEvent {
}
