/*
 * Gives the Capacitor web layer a way to turn a video id into a direct audio stream URL through
 * the yt-dlp library, and to update that library. load starts a background thread that initializes
 * the downloader and FFmpeg and then sets the shared initialized flag. getStreamUrl reads that
 * flag and initializes only the downloader itself if the flag is still false. Each plugin method
 * does its blocking work on a new thread and answers the call from there.
 */
package com.garmero.app;

import android.util.Log;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.yausername.ffmpeg.FFmpeg;
import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.YoutubeDLRequest;
import com.yausername.youtubedl_android.YoutubeDLResponse;

@CapacitorPlugin(name = "YoutubeDL")
public class YoutubeDLPlugin extends Plugin {
    private static final String TAG = "YoutubeDLPlugin";
    /**
     * Written and read on different worker threads; volatile makes the true write visible across
     * them.
     */
    private volatile boolean initialized = false;

    @Override
    public void load() {
        new Thread(() -> {
            try {
                YoutubeDL.getInstance().init(getContext());
                FFmpeg.getInstance().init(getContext());
                initialized = true;
                Log.d(TAG, "YoutubeDL initialized");
            } catch (Exception e) {
                Log.e(TAG, "Init failed: " + e.getMessage());
            }
        }).start();
    }

    @PluginMethod
    public void getStreamUrl(PluginCall call) {
        String videoId = call.getString("videoId");
        if (videoId == null || videoId.isEmpty()) {
            call.reject("videoId is required");
            return;
        }

        // Keeps the call open after this method returns so the worker thread can still resolve or
        // reject it; the finally block releases it.
        call.setKeepAlive(true);

        new Thread(() -> {
            try {
                if (!initialized) {
                    YoutubeDL.getInstance().init(getContext());
                    initialized = true;
                }

                String ytUrl = "https://www.youtube.com/watch?v=" + videoId;

                YoutubeDLRequest req = new YoutubeDLRequest(ytUrl);
                // Prefers the best m4a audio, then any best audio, then the best combined format.
                req.addOption("-f", "bestaudio[ext=m4a]/bestaudio/best");
                // Makes yt-dlp print the media URL instead of downloading.
                req.addOption("--get-url");
                req.addOption("--no-playlist");

                // Empty output, as when yt-dlp skips the video, is rejected: there is no URL to play.
                YoutubeDLResponse resp = YoutubeDL.getInstance().execute(req, null);
                // First line of output is the direct stream URL
                String url = resp.getOut().trim().split("\n")[0];
                if (url.isEmpty()) {
                    throw new Exception("yt-dlp printed no URL");
                }

                JSObject ret = new JSObject();
                ret.put("url", url);
                ret.put("videoId", videoId);
                call.resolve(ret);
            } catch (Exception e) {
                Log.e(TAG, "getStreamUrl error: " + e.getMessage());
                call.reject("Failed: " + e.getMessage());
            } finally {
                // Runs after both resolve and reject, removing the kept-alive call from the
                // bridge.
                call.release(getBridge());
            }
        }).start();
    }

    @PluginMethod
    public void update(PluginCall call) {
        new Thread(() -> {
            try {
                YoutubeDL.UpdateStatus status = YoutubeDL.getInstance().updateYoutubeDL(getContext());
                JSObject ret = new JSObject();
                // The update status is sent to the web layer as its string form.
                ret.put("status", status.toString());
                call.resolve(ret);
            } catch (Exception e) {
                call.reject("Update failed: " + e.getMessage());
            }
        }).start();
    }
}
