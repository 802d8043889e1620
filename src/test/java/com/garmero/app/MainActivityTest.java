/*
 * Runs MainActivity's YoutubeDL plugin under Robolectric through WebAppExample.call, which yields
 * either the resolved JSON text or the rejection message, so one assertEquals can check either
 * outcome. The stream test then writes a yt-dlp config whose match filter leaves yt-dlp printing
 * nothing, and expects the plugin to report that as a failure.
 */
package com.garmero.app;

import static com.garmero.app.WebAppExample.call;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void getStreamUrl() throws Exception {
        assertEquals("{\"url\":\"http:\\/\\/a\\/m4a\",\"videoId\":\"abc\"}", call(app, "getStreamUrl", "{videoId: abc}"));
        assertEquals("videoId is required", call(app, "getStreamUrl", "{}"));
        assertEquals("videoId is required", call(app, "getStreamUrl", "{videoId: ''}"));
        File config = new File("yt-dlp.conf"); // yt-dlp reads it in the working directory
        Files.writeString(config.toPath(), "--match-filter duration>100");
        try {
            assertEquals("Failed: yt-dlp printed no URL", call(app, "getStreamUrl", "{videoId: abc}"));
        } finally {
            // Deleting the file in finally means a failing assertion cannot leave the filter
            // active for later yt-dlp runs from the same directory.
            config.delete();
        }
    }

    @Test
    public void update() throws Exception {
        assertEquals("{\"status\":\"ALREADY_UP_TO_DATE\"}", call(app, "update", "{}"));
    }
}
