/*
 * Starts the Capacitor app with the YoutubeDL plugin registered.
 */
package com.garmero.app;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration must come before super.onCreate, which builds the bridge.
        registerPlugin(YoutubeDLPlugin.class);
        super.onCreate(savedInstanceState);
    }
}
