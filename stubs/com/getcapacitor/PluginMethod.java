// Stand-in for Capacitor's PluginMethod.
package com.getcapacitor;

/**
 * Lacks Capacitor's runtime retention and returnType element.
 */
public @interface PluginMethod {}
