// Stand-in for Capacitor's BridgeActivity.
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;

import com.getcapacitor.annotation.CapacitorPlugin;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class BridgeActivity extends Activity {
    private final Map<String, Plugin> plugins = new HashMap<>();

    public void registerPlugin(Class<? extends Plugin> pluginClass) {
        try {
            plugins.put(pluginClass.getAnnotation(CapacitorPlugin.class).name(), pluginClass.getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (Plugin plugin : plugins.values()) {
            plugin.context = this;
            plugin.load();
        }
    }

    /**
     * Capacitor has no such method; there, plugin methods are reached from the WebView's
     * JavaScript through the bridge.
     */
    public PluginCall call(String pluginName, String methodName, String data) throws Exception {
        Plugin plugin = plugins.get(pluginName);
        Method method = plugin.getClass().getMethod(methodName, PluginCall.class);
        PluginCall call = new PluginCall(new JSObject(data));
        method.invoke(plugin, call);
        return call;
    }
}
