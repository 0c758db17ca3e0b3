/*
 * Stand-in for the GL wallpaper library's renderer that draws a Unity player (outside code that
 * can't be had here). Nothing is drawn; the commands it gets are logged.
 */
package com.mirage.livewallpaper.glLibrary;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class UnityGLView {
    static final String TAG = "UnityGLView";

    public UnityGLView(UnityPlayer player, int glesMode) {
        Log.i(TAG, "created for GLES " + glesMode);
    }

    /** Passes a command to the renderer. */
    public void a(String command) {
        Log.i(TAG, "command " + command);
    }
}
