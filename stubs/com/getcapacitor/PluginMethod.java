// Stand-in for Capacitor's PluginMethod.
package com.getcapacitor;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface PluginMethod {}
