/*
 * call invokes a plugin method through the stub bridge and waits for its outcome; run uses it for
 * one stream lookup and one update, and prints both.
 */
package com.garmero.app;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Does the web page's part: starts the app and calls its plugin. */
@RunWith(RobolectricTestRunner.class)
public class WebAppExample {
    static String call(MainActivity app, String method, String data) throws Exception {
        // handle turns a rejection into its message, and join waits for the call to settle, so
        // callers always get plain text.
        return app.call("YoutubeDL", method, data).result
                .handle((value, error) -> value != null ? value.toString() : error.getMessage()).join();
    }

    @Test
    public void run() throws Exception {
        MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
        // If the videoId property is unset, put drops the key.
        System.out.println(call(app, "getStreamUrl", new JSONObject().put("videoId", System.getProperty("videoId")).toString()));
        System.out.println(call(app, "update", "{}"));
    }
}
