/*
 * Stand-in for the GL wallpaper library's EGL context factory (outside code that can't be had
 * here): it holds the GLES version asked for.
 */
package com.mirage.livewallpaper.glLibrary;

public class e {
    final int version;

    public e(int version) {
        this.version = version;
    }
}
