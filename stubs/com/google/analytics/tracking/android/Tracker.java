/*
 * Stand-in for Google Analytics v3's tracker (an analytics service, not rebuilt here): a hit is
 * logged, nothing is sent.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> hit) {
        Log.i("Analytics", "hit " + hit + (trackingId == null ? " (no tracking id)" : ""));
    }
}
