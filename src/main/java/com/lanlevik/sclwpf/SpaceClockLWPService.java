/*
 * Hosts a Unity player inside a GL-backed live wallpaper and seeds it with the user's stored
 * settings. onCreate opens the "lwp_settings" preferences, builds the UnityPlayer and a
 * UnityGLView using the GLES mode read from the player's own settings, then sends every stored
 * value, or its default, as a string message to the "AppState" or "Clock" object. Each engine is
 * built with this service passed for both constructor arguments and has touch events switched on.
 * After startup, a preference change only refreshes the double-tap flag; onDestroy removes the
 * listener and quits the player.
 */
package com.lanlevik.sclwpf;

import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.GestureDetector;

import com.mirage.livewallpaper.glLibrary.GLWallpaperService;
import com.mirage.livewallpaper.glLibrary.UnityGLView;
import com.unity3d.player.UnityPlayer;

import net.margaritov.preference.colorpicker.ColorPickerPreference;

public class SpaceClockLWPService extends GLWallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener
{

	/**
	 * Runs once when the class is initialised, so the "lanlevik" native library is loaded before
	 * any instance's onCreate constructs the UnityPlayer.
	 */
	static
	{
		System.loadLibrary("lanlevik");
	}

	/**
	 * Assigned in onCreate and quit in onDestroy; it stays null if onCreate fails before
	 * constructing it, which is why onDestroy checks it.
	 */
	UnityPlayer unityPlayer;
	UnityGLView glView;
	GestureLogger gestureLogger;
	GestureDetector gestureDetector;
	private SharedPreferences preferences;
    /**
     * Starts at 2 but is overwritten in onCreate from the player's "gles_mode" setting, which also
     * falls back to 2, before the GL view is built with it.
     */
    int glesMode = 2;
	/**
	 * Re-read from the "doubleTap" key, default true, at the end of onCreate and on every
	 * preference change.
	 */
	boolean doubleTapEnabled = true;
    public static boolean spaceColorMode = false;
    public static String logTag = "LWP";
    public static boolean paused = false;
    public static boolean ready = false;
    /**
     * These mode flags, together with cinemaCameraMode, are the fallbacks onCreate uses when a
     * boolean key is absent. Because they are public, static and mutable, writing them anywhere
     * changes what a later onCreate sends.
     */
    public static boolean spaceDustMode = true;
    public static boolean showClockMode = true;
    public static boolean twentyFourHourMode = true;
    public static boolean randomColorMode = true;
    public static boolean cinemaCameraMode = true;
    /**
     * Fallback for the "scene" key, which is sent to AppState.setLevel.
     */
    private static String defaultScene = "scene_01";
    public static String defaultSkybox = "ephrims";
    public static String defaultFlare = "8";
    /**
     * Read with getInt and sent as decimal text, so the default reaches Unity as the string "-50".
     */
    public static int defaultFlareHorizontalPos = -50;
    public static int defaultFlareVerticalPos = -50;
    public static String defaultAsteroidQty = "1";
    public static String defaultClockMovement = "T3";
    public static int defaultClockMovementZ = 500;
    public static int defaultClockMovementY = 0;
    public static int defaultRandomColorTime = 2;
    /**
     * Fallback for the spaceColor, asteroidColor and clockColor keys. The high byte is zero and
     * the low 24 bits are all set.
     */
    public static int defaultColor = 0x00ffffff;
    public static int defaultClockHorizontalRotation = 0;
    public static int defaultClockVerticalRotation = 0;
    public static int defaultVerticalClockPosition = 0;
    public static int defaultClockZoomAmount = 0;
    public static int defaultCinemaDepth = 1200;
    public static int defaultCinemaCameraSpeed = 35;
    public static int defaultCinemaHDisAmount = 5;
    public static int defaultCinemaVDisAmount = 5;
    public static int defaultCameraBobAmount = 25;
    public static int defaultFrameRate = 30;
    public static int defaultAccelerometerSensitivity = 25;

	@Override
	public void onCreate()
	{
		super.onCreate();
		// The listener registered here holds a reference to this service until onDestroy
		// unregisters it, so the two calls must stay paired.
		preferences = getSharedPreferences("lwp_settings", MODE_PRIVATE);
		preferences.registerOnSharedPreferenceChangeListener(this);
		unityPlayer = new UnityPlayer(this);
        // Reads the player's own settings object, not the wallpaper preferences, so this must
        // follow the UnityPlayer construction above.
        glesMode = unityPlayer.getSettings().getInt("gles_mode", 2);
		glView = new UnityGLView(unityPlayer, glesMode);

		// Created here but not passed to any other object in this class.
		gestureLogger = new GestureLogger(); 

        // Should be "scene_01"
        try {
            // Each message has its own try/catch, so a failure only logs and the remaining
            // settings are still sent. Every value travels as a string, with null falling back to
            // defaultScene only when the key is missing.
            UnityPlayer.UnitySendMessage ("AppState", "setLevel", preferences.getString("scene", defaultScene));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be "ephrims"
        try {
            UnityPlayer.UnitySendMessage ("AppState", "setSkyBox", preferences.getString("skybox", defaultSkybox));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be false
        try {
            // UnitySendMessage takes only strings, so booleans are turned into the literal text
            // "true" or "false". Here the fallback is the literal false, not the spaceColorMode
            // field.
            UnityPlayer.UnitySendMessage ("AppState", "setSpaceColorMode", preferences.getBoolean ("spaceColorMode", false) ? "true":"false");
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        try {
            // The stored colour int, or defaultColor if absent, goes through
            // ColorPickerPreference.d to produce the string argument that is sent.
            UnityPlayer.UnitySendMessage ("AppState", "setSpaceColor", ColorPickerPreference.d(preferences.getInt ("spaceColor", defaultColor)));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be "8"
        try {
            UnityPlayer.UnitySendMessage ("AppState", "setFlare", preferences.getString("flare", defaultFlare));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be -50
        try {
            // String.valueOf makes the int a signed decimal string; for example, an unset key
            // sends "-50".
            UnityPlayer.UnitySendMessage ("AppState", "setFlareHorizontalPos", String.valueOf(preferences.getInt("flareHorizontalPos", defaultFlareHorizontalPos)));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be -50
        try {
            UnityPlayer.UnitySendMessage ("AppState", "setFlareVerticalPos", String.valueOf(preferences.getInt("flareVerticalPos", defaultFlareVerticalPos)));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be 1
        try {
            UnityPlayer.UnitySendMessage ("AppState", "setAsteroidQty", preferences.getString("asteroidQty", defaultAsteroidQty));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be false
        try {
            UnityPlayer.UnitySendMessage ("AppState", "setAsteroidColorMode", preferences.getBoolean ("asteroidColorMode", false) ? "true":"false");
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        try {
            UnityPlayer.UnitySendMessage ("AppState", "setAsteroidColor", ColorPickerPreference.d(preferences.getInt ("asteroidColor", defaultColor)));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be 30
        try {
            // The frame rate is sent as text like any other value; for example, an unset key sends
            // "30".
            UnityPlayer.UnitySendMessage ("AppState", "setFrameRate", String.valueOf(preferences.getInt("frameRate", defaultFrameRate)));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be true
        try {
            // The fallback comes from the static cinemaCameraMode field rather than a literal, so
            // it follows any runtime change to that field.
            UnityPlayer.UnitySendMessage ("AppState", "setCinemaCameraMode", preferences.getBoolean ("cinemaCameraMode", cinemaCameraMode) ? "true":"false");
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be 35
        try {
            UnityPlayer.UnitySendMessage ("AppState", "setCinemaCameraSpeed", String.valueOf(preferences.getInt("cinemaCameraSpeed", defaultCinemaCameraSpeed)));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be 5
        try {
            UnityPlayer.UnitySendMessage ("AppState", "setCinemaHDisAmount", String.valueOf(preferences.getInt("cinemaHDisAmount", defaultCinemaHDisAmount)));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be 5
        try {
            UnityPlayer.UnitySendMessage ("AppState", "setCinemaVDisAmount", String.valueOf(preferences.getInt("cinemaVDisAmount", defaultCinemaVDisAmount)));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be 1200
        try {
            UnityPlayer.UnitySendMessage ("AppState", "setCinemaDepth", String.valueOf(preferences.getInt("cinemaDepth", defaultCinemaDepth)));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be 25
        try {
            UnityPlayer.UnitySendMessage ("AppState", "setCameraBobAmount", String.valueOf(preferences.getInt("cameraBobAmount", defaultCameraBobAmount)));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be 0
        try {
            // This fallback and the other literal-0 fallbacks below do not read the matching
            // static default fields, so editing those fields has no effect here.
            UnityPlayer.UnitySendMessage("AppState", "setClockZoomAmount", String.valueOf(preferences.getInt("clockZoomAmount", 0)));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be 2
        try {
            UnityPlayer.UnitySendMessage ("AppState", "setRandomColorTime", String.valueOf(preferences.getInt("randomColorTime", defaultRandomColorTime)));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be true
        try {
            UnityPlayer.UnitySendMessage ("AppState", "setShowClockMode", preferences.getBoolean ("showClockMode", showClockMode) ? "true":"false");
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be 25
        try {
            UnityPlayer.UnitySendMessage ("AppState", "setAccelerometerSensitivity", String.valueOf(preferences.getInt("accelerometerSensitivity", defaultAccelerometerSensitivity)));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be true
        try {
            UnityPlayer.UnitySendMessage ("AppState", "setSpaceDustMode", preferences.getBoolean ("spaceDustMode", spaceDustMode) ? "true":"false");
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be true
        try {
            UnityPlayer.UnitySendMessage ("AppState", "setTwentyFourHourMode", preferences.getBoolean ("twentyFourHourMode", twentyFourHourMode) ? "true":"false");
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be 0
        try {
            UnityPlayer.UnitySendMessage ("AppState", "setVerticalClockPosition", String.valueOf(preferences.getInt("verticalClockPosition", 0)));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be 0
        try {
            UnityPlayer.UnitySendMessage ("AppState", "setClockHorizontalRotation", String.valueOf(preferences.getInt("clockHorizontalRotation", 0)));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be 0
        try {
            UnityPlayer.UnitySendMessage ("AppState", "setClockVerticalRotation", String.valueOf(preferences.getInt("clockVerticalRotation", 0)));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        try {
            // From here on the messages go to the "Clock" object instead of "AppState"; the colour
            // follows the same ColorPickerPreference.d conversion as above.
            UnityPlayer.UnitySendMessage ("Clock", "setClockColor", ColorPickerPreference.d(preferences.getInt ("clockColor", defaultColor)));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be true
        try {
            UnityPlayer.UnitySendMessage ("Clock", "setRandomColorMode", preferences.getBoolean ("randomColorMode", randomColorMode) ? "true":"false");
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be T3
        try {
            // A string preference sent unchanged; an unset key sends "T3".
            UnityPlayer.UnitySendMessage ("Clock", "setClockMovement", preferences.getString("clockMovement", defaultClockMovement));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be 500
        try {
            UnityPlayer.UnitySendMessage ("Clock", "setClockMovementZ", String.valueOf(preferences.getInt("clockMovementZ", defaultClockMovementZ)));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

        // Should be 0
        try {
            // Falls back to the literal 0 rather than defaultClockMovementY.
            UnityPlayer.UnitySendMessage ("Clock", "setClockMovementY", String.valueOf(preferences.getInt("clockMovementY", 0)));
        } catch (Exception e) {
            Log.d(logTag, "UnitySendMessage failed" + e.getMessage());
        }

		// Read last, after all settings are sent; onSharedPreferenceChanged keeps it current
		// afterwards.
		doubleTapEnabled = preferences.getBoolean("doubleTap", true);
	}

	@Override
	public void onDestroy()
	{
		// The superclass is torn down first, then the listener is removed so this destroyed
		// service no longer receives preference callbacks.
		super.onDestroy();
		preferences.unregisterOnSharedPreferenceChangeListener(this);
		if (unityPlayer != null)
		{
			// Quitting is skipped when the player was never constructed.
			unityPlayer.quit();
		}
	}

	@Override
	public WallpaperService.Engine onCreateEngine()
	{
		// Constructed with this service as both arguments; one engine is created per call, and all
		// of them share the single player built in onCreate.
		SpaceClockEngine engine = new SpaceClockEngine(this, this);
		// Enabled before the engine is returned, so touch events are delivered from the start.
		engine.setTouchEventsEnabled(true);
		return engine;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
	{
		// The changed key is ignored, so any change, even to an unrelated key, re-reads only
		// "doubleTap". It reads the field rather than the sharedPreferences argument, and this
		// method forwards no values to Unity.
		doubleTapEnabled = preferences.getBoolean("doubleTap", true);
	}

}
