// Stand-in for youtubedl-android's FFmpeg: nothing to set up, yt-dlp finds the machine's ffmpeg.
package com.yausername.ffmpeg;

import android.content.Context;

public class FFmpeg {
    private static final FFmpeg INSTANCE = new FFmpeg();

    public static FFmpeg getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {}
}
