package android.app.wallpaper;

/**
 * Host-side stand-in for the tests and the start: Robolectric 4.18.1's WallpaperManager shadow
 * names this Android 16 class in its methods, and Android 15 (SDK 35) lacks it, so without it
 * WallpaperManager can't load. Nothing uses it.
 */
public final class WallpaperDescription {
}
