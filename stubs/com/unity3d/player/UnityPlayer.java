/*
 * Stand-in for the Unity engine's player (outside code that can't be had here). No engine runs:
 * each call is logged, and UnitySendMessage logs the message that the scene would get.
 */
package com.unity3d.player;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class UnityPlayer {
    static final String TAG = "UnityPlayer";
    private final Bundle settings = new Bundle();

    public UnityPlayer(Context context) {
        Log.i(TAG, "created");
    }

    /** The player's settings; none is set here, so callers get their defaults. */
    public Bundle getSettings() {
        return settings;
    }

    public void resume() {
        Log.i(TAG, "resume");
    }

    public void pause() {
        Log.i(TAG, "pause");
    }

    public void quit() {
        Log.i(TAG, "quit");
    }

    public static void UnitySendMessage(String gameObject, String method, String value) {
        Log.i(TAG, "UnitySendMessage " + gameObject + "." + method + "(" + value + ")");
    }
}
