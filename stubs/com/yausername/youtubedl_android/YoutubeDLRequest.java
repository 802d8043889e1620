// Stand-in for youtubedl-android's YoutubeDLRequest.
package com.yausername.youtubedl_android;

import java.util.ArrayList;
import java.util.List;

public class YoutubeDLRequest {
    final String url;
    final List<String> options = new ArrayList<>();

    public YoutubeDLRequest(String url) {
        this.url = url;
    }

    /**
     * Returns void here, unlike youtubedl-android, which returns the request for chaining.
     */
    public void addOption(String name) {
        options.add(name);
    }

    public void addOption(String name, String value) {
        options.add(name);
        options.add(value);
    }
}
