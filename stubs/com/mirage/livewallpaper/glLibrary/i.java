/*
 * Stand-in for the GL wallpaper library's engine (outside code that can't be had here). It logs
 * the GL set-up that it is given; no GL thread runs and nothing is drawn.
 */
package com.mirage.livewallpaper.glLibrary;

import android.service.wallpaper.WallpaperService;
import android.util.Log;

public class i extends WallpaperService.Engine {
    static final String TAG = "GLWallpaper";

    public i(GLWallpaperService service) {
        service.super();
    }

    /** Sets the EGL context factory. */
    public void a(e factory) {
        Log.i(TAG, "context factory: GLES " + factory.version);
    }

    /** Sets the EGL config chooser. */
    public void a(d chooser) {
        Log.i(TAG, "config chooser: " + chooser);
    }

    /** Sets the renderer. */
    public void a(UnityGLView view) {
        Log.i(TAG, "renderer set");
    }

    /** Sets the render mode: 0 when asked, 1 continuously. */
    public void a(int mode) {
        Log.i(TAG, "render mode: " + mode);
    }
}
