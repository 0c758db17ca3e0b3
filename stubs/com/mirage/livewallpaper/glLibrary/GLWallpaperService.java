/*
 * Stand-in for the GL wallpaper library (outside code that can't be had here): a wallpaper
 * service whose engines draw with GL. Nothing is drawn here.
 */
package com.mirage.livewallpaper.glLibrary;

import android.service.wallpaper.WallpaperService;

public abstract class GLWallpaperService extends WallpaperService {
}
