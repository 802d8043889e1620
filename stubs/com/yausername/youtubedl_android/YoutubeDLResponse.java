// Stand-in for youtubedl-android's YoutubeDLResponse.
package com.yausername.youtubedl_android;

/**
 * Keeps only stdout, not the library's stderr or exit code.
 */
public class YoutubeDLResponse {
    private final String out;

    YoutubeDLResponse(String out) {
        this.out = out;
    }

    public String getOut() {
        return out;
    }
}
