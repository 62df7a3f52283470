/*
 * Writes each event as an info line under the log tag TrackHelper; the statics track and trackUrl
 * both forward to the shared instance's log.
 */
package com.app.ui.utils;

import android.util.Log;

/**
 * Writes tracking events to the log.
 */
public final class TrackHelper {
    public static final TrackHelper instance = new TrackHelper();

    public void log(String event) {
        Log.i("TrackHelper", event);
    }

    public static void track(String event) {
        instance.log(event);
    }

    public static void trackUrl(String url) {
        instance.log(url);
    }
}
