/*
 * Stand-in for the GL wallpaper library's EGL config chooser (outside code that can't be had
 * here): it holds the bits asked for each channel and buffer.
 */
package com.mirage.livewallpaper.glLibrary;

public class d {
    private final int[] bits;

    public d(int red, int green, int blue, int alpha, int depth, int stencil) {
        bits = new int[] {red, green, blue, alpha, depth, stencil};
    }

    @Override
    public String toString() {
        return "RGBA " + bits[0] + bits[1] + bits[2] + bits[3] + ", depth " + bits[4] + ", stencil " + bits[5];
    }
}
