// Stand-in for Capacitor's Plugin.
package com.getcapacitor;

import android.content.Context;

public class Plugin {
    Context context;

    public Context getContext() {
        return context;
    }

    /**
     * This returns the activity itself, whereas Capacitor's getBridge returns a Bridge object.
     */
    public BridgeActivity getBridge() {
        return (BridgeActivity) context;
    }

    public void load() {}
}
