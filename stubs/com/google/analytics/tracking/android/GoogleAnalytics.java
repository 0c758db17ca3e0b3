/*
 * Stand-in for Google Analytics v3 (an analytics service, not rebuilt here): it hands out trackers
 * that log each hit and send nothing.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

public class GoogleAnalytics {
    private static final GoogleAnalytics instance = new GoogleAnalytics();

    public static GoogleAnalytics getInstance(Context context) {
        return instance;
    }

    public Tracker getTracker(String name, String trackingId) {
        return new Tracker(trackingId);
    }
}
