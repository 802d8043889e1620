// Stand-in for Capacitor's PluginCall. The bridge here saves no calls: keep-alive and release do nothing.
package com.getcapacitor;

import java.util.concurrent.CompletableFuture;

public class PluginCall {
    public final CompletableFuture<JSObject> result = new CompletableFuture<>();
    private final JSObject data;

    PluginCall(JSObject data) {
        this.data = data;
    }

    /**
     * A non-string value comes back as its text here; Capacitor's getString returns null for it.
     */
    public String getString(String name) {
        return data.optString(name, null);
    }

    public void setKeepAlive(boolean keepAlive) {}

    public void release(BridgeActivity bridge) {}

    public void resolve(JSObject value) {
        result.complete(value);
    }

    public void reject(String message) {
        result.completeExceptionally(new Exception(message));
    }
}
