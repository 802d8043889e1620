// Stand-in for youtubedl-android's YoutubeDL: runs this machine's yt-dlp.
package com.yausername.youtubedl_android;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class YoutubeDL {
    private static final YoutubeDL INSTANCE = new YoutubeDL();

    public enum UpdateStatus { DONE, ALREADY_UP_TO_DATE }

    public static YoutubeDL getInstance() {
        return INSTANCE;
    }

    public void init(Context context) throws Exception {
        run(List.of("yt-dlp", "--version"));
    }

    /**
     * The callback is ignored here, whereas youtubedl-android reports download progress through
     * it.
     */
    public YoutubeDLResponse execute(YoutubeDLRequest request, Object callback) throws Exception {
        List<String> command = new ArrayList<>(List.of("yt-dlp"));
        command.addAll(request.options);
        command.add(request.url);
        return new YoutubeDLResponse(run(command));
    }

    public UpdateStatus updateYoutubeDL(Context context) throws Exception {
        // Unlike the library, which downloads a newer yt-dlp itself, this upgrades the system
        // package.
        String out = run(List.of("apt-get", "install", "-y", "--only-upgrade", "yt-dlp"));
        return out.contains("already the newest") ? UpdateStatus.ALREADY_UP_TO_DATE : UpdateStatus.DONE;
    }

    private static String run(List<String> command) throws Exception {
        Process process = new ProcessBuilder(command).start();
        String out = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) {
            throw new IOException(new String(process.getErrorStream().readAllBytes()).trim());
        }
        return out;
    }
}
