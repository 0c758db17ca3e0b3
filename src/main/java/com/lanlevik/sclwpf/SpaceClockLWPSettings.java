/*
 * Preference screen for the wallpaper that stores its settings in the "lwp_settings" shared
 * preferences. Each change to a known key is read back and sent to the Unity scene with
 * UnityPlayer.UnitySendMessage: most keys go to the "AppState" object, and clock keys go to
 * "Clock". onCreate may start a message check, records analytics events, marks the first run, and
 * looks up the preferences whose enabled state updateDependentPreferences sets. Writes made by the
 * activity itself happen with its change listener unregistered, so they are not forwarded to
 * Unity. The listener is registered in onCreate and onResume and unregistered in onDestroy.
 */
package com.lanlevik.sclwpf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.webkit.WebView;

import com.lanlevik.network.ConnectivityChecker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.unity3d.player.UnityPlayer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.margaritov.preference.colorpicker.ColorPickerPreference;

public class SpaceClockLWPSettings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener { 
	
	static {
        // Loads the native library behind function02, function03 and function04 once, when the
        // class is first initialized, before any instance can call them.
        System.loadLibrary("lanlevik");
	}
	
	/**
	 * Set in onCreate to the "lwp_settings" preferences; every read and write in this class goes
	 * through it.
	 */
	SharedPreferences prefs;
	AlertDialog.Builder dialogBuilder;
	private Preference shareAppPref;
	/**
	 * Preference handles found in onCreate by key; updateDependentPreferences dereferences them,
	 * so they must be set before it runs.
	 */
	private Preference randomColorModePref;
	private Preference spaceColorModePref;
	private ColorPickerPreference clockColorPref;
	private Preference asteroidColorModePref;
	private Preference clockMovementZPref;
	private Preference clockMovementYPref;
	private Preference flareHorizontalPosPref;
	private Preference flareVerticalPosPref;
	private Preference verticalClockPositionPref;
	private Preference clockZoomAmountPref;
	private Preference leadZeroModePref;
	private Preference clockRotationSpeedPref;
	private Preference randomColorTimePref;
	private Preference cinemaDepthPref;
	private Preference cinemaCameraSpeedPref;
	private Preference cinemaHDisAmountPref;
	private Preference cinemaVDisAmountPref;
	private Preference clockHorizontalRotationPref;
	private Preference clockVerticalRotationPref;
	private Preference clockMovementPref;
	
	private Tracker tracker;
	/**
	 * Never reassigned in this class, so tracker is always created in onCreate before any send
	 * uses it.
	 */
	private Boolean analyticsEnabled = true;
	 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        // Load the preferences from an XML resource
        getPreferenceManager().setSharedPreferencesName("lwp_settings");
        // The name has to be set before inflating, so that the XML preferences read and write the
        // "lwp_settings" file instead of the default one.
        addPreferencesFromResource(R.xml.settings);
        
        prefs = getPreferenceManager().getSharedPreferences(); 
        prefs.registerOnSharedPreferenceChangeListener(this);
        
        // Check for a new message at most once a day
        if(ConnectivityChecker.getInstance(this).isConnected()){
        	Date current = new Date();
        	// A stored value of 0 means no time has been recorded, which makes the difference
        	// large and the check due.
        	long lastMsgCheckDate = prefs.getLong("lastMsgCheckDate", 0);
         	// Converts milliseconds to seconds, where 86400 seconds is one day. For example, a
         	// stored time 90,000,000 ms before now gives 90000 seconds, so the task starts. Within
         	// this class, lastMsgCheckDate is written only by showMessage when a new signed
         	// message is shown, so until then every onCreate starts a check. If the device clock
         	// is set back before the stored time, the difference is negative and no check runs.
         	long timeDiff  = (current.getTime() - lastMsgCheckDate) / 1000;
         	// The task receives the string returned by native function04 as its execute argument.
         	if(timeDiff >= 86400)
         		new LastMessageCheckTask(this).execute(function04());
        }
        
		if(analyticsEnabled) {
		    GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
		    // The same native string is passed as both the tracker name and the tracking id.
		    String trackingId = function02();
			tracker = analytics.getTracker(trackingId, trackingId);
			tracker.send(MapBuilder.createEvent("Free", "onCreate", null, null).build());
		}
		
		//track installs
		boolean installed = prefs.getBoolean("installed", false);
		// Runs once, on the first creation after the preferences were empty or cleared, because
		// the flag is stored below.
		if (!installed)
        {
			// Unregister the listener while writing so this change is not handled
	        prefs.unregisterOnSharedPreferenceChangeListener(this);
	        SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("installed", true);
            // commit writes synchronously, so the flag is on disk before the listener is
            // registered again.
            editor.commit();
            prefs.registerOnSharedPreferenceChangeListener(this);
		    if(analyticsEnabled) {
		    	Calendar cal = Calendar.getInstance();
		    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
		    	// The Installed event label is the current month as a four-digit year, a dash and
		    	// a two-digit month.
		    	String time = sdf.format(cal.getTime());
		    	tracker.send(MapBuilder.createEvent("Free", "Installed", time, null).build());
		    }
        }
		// Time to setup all the enabled/disabled preferences
		
        verticalClockPositionPref = findPreference("verticalClockPosition");
        // findPreference returns null for a key missing from R.xml.settings, and
        // updateDependentPreferences calls setEnabled on every one of these handles, so each key
        // must exist in that XML.
        clockMovementZPref = findPreference("clockMovementZ");
        clockMovementYPref = findPreference("clockMovementY");
        flareHorizontalPosPref = findPreference("flareHorizontalPos");
        flareVerticalPosPref = findPreference("flareVerticalPos");
        clockColorPref = (ColorPickerPreference) findPreference("clockColor");
        asteroidColorModePref = findPreference("asteroidColorMode");
        spaceColorModePref = findPreference("spaceColorMode");
        leadZeroModePref = findPreference("leadZeroMode");
        clockRotationSpeedPref = findPreference("clockRotationSpeed");
        clockZoomAmountPref = findPreference("clockZoomAmount");
        randomColorTimePref = findPreference("randomColorTime");
        cinemaDepthPref = findPreference("cinemaDepth");
        cinemaCameraSpeedPref = findPreference("cinemaCameraSpeed");
        cinemaHDisAmountPref = findPreference("cinemaHDisAmount");
        cinemaVDisAmountPref = findPreference("cinemaVDisAmount");
        clockHorizontalRotationPref = findPreference("clockHorizontalRotation");
        clockVerticalRotationPref = findPreference("clockVerticalRotation");
        clockMovementPref = findPreference("clockMovement");
        randomColorModePref = findPreference("randomColorMode");
        
        
        
        shareAppPref = findPreference("shareApp");
        // The click listener is given this activity as its context.
        shareAppPref.setOnPreferenceClickListener(new ShareAppClickListener(this));
        
        
        // Needs all the lookups above. It runs again after changes to skybox, flare, asteroidQty
        // and clockMovement.
        updateDependentPreferences();
        
        
        //Help out with cleanup
        System.gc();
    }
        
    @Override
    public void onStart(){
    	super.onStart();
   	    
       
    }
    /**
     * Each branch tests a different key, so one call runs at most one branch. Values are read from
     * prefs rather than from the sharedPreferences argument. Every send sits in a try whose
     * exception is swallowed, so a wrong stored type or a Unity failure leaves the scene unchanged
     * without notice.
     */
    @Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    	if(key.equals("scene")) {
        	// Stays null if getString throws, for example on a non-string value; the analytics
        	// event below still runs, with a null label.
        	String scene = null;
			
			try {
	    		scene = prefs.getString("scene", "scene_01");		    	
		    	// The first two arguments name the Unity game object and its method, and the third
		    	// is the single string argument.
		    	UnityPlayer.UnitySendMessage("AppState", "setLevel", scene ); 
			} 
			catch(Exception e) {}
	    	
	    	if (this.analyticsEnabled) {
		    	tracker.send(MapBuilder.createEvent("Free", "Scene", scene, null).build());
		    }
	    	
        }
    	
    	if(key.equals("skybox")) {
    		String skybox = null;
    		
    		try {
	    		skybox = prefs.getString("skybox", SpaceClockLWPService.defaultSkybox);
		    	UnityPlayer.UnitySendMessage("AppState", "setSkyBox", skybox ); 
		    	// Skipped when the read or the send throws, so the preference enabled states are
		    	// then not refreshed.
		    	updateDependentPreferences();
    		} catch(Exception e)
        	{
        	}
    		
    		if(analyticsEnabled) {
    	    	tracker.send(MapBuilder.createEvent("Free", "Skybox", skybox, null).build());
    	    }
    	}
    	
    	if(key.equals("spaceColorMode"))
        {
        	try {
        		String spaceColorMode;
	        	
        	 	// Unity receives booleans as the text "true" or "false". The default used when the
        	 	// key is absent comes from SpaceClockLWPService.ready.
        	 	if(prefs.getBoolean("spaceColorMode", SpaceClockLWPService.ready))
        		{
        	 		spaceColorMode = "true";
        		} else {
	        	 	spaceColorMode = "false";
        	 	}
		    	
		    	UnityPlayer.UnitySendMessage("AppState", "setSpaceColorMode", spaceColorMode);
		    	
        	} catch(Exception e) {
        	}
        }
    	
    	if(key.equals("spaceColor"))
        {
        	try {
        	 	// Colors are stored as int values, and the stored value is passed through
        	 	// ColorPickerPreference.d before sending.
        	 	int spaceColor = prefs.getInt("spaceColor", SpaceClockLWPService.defaultColor);
		    	UnityPlayer.UnitySendMessage("AppState", "setSpaceColor", ColorPickerPreference.d(spaceColor));
        	} catch(Exception e) {
        	}
        }
    	    	
    	if(key.equals("flare"))
        {
        	String flare = null;
        	try {
	        	// A flare value of "0" disables the flare position preferences in
	        	// updateDependentPreferences.
	        	flare = prefs.getString("flare", SpaceClockLWPService.defaultFlare);
	       	 	UnityPlayer.UnitySendMessage("AppState", "setFlare", flare );
	       	 	updateDependentPreferences();
        	} catch(Exception e) {
        	}
        	
    	    if(analyticsEnabled) {
	    		tracker.send(MapBuilder.createEvent("Free", "Flare", flare, null).build());
	    	}
        }
    	
    	if(key.equals("flareHorizontalPos"))
        {
        	try {
        	 	int flareHorizontalPos = prefs.getInt("flareHorizontalPos", SpaceClockLWPService.defaultFlareHorizontalPos);
		    	// Integers are sent as decimal text, so 35 becomes "35".
		    	UnityPlayer.UnitySendMessage("AppState", "setFlareHorizontalPos", String.valueOf(flareHorizontalPos));
        	} catch(Exception e) {
        	}
        }
    	
    	if(key.equals("flareVerticalPos"))
        {
        	try {
        	 	int flareVerticalPos = prefs.getInt("flareVerticalPos", SpaceClockLWPService.defaultFlareVerticalPos);
		    	UnityPlayer.UnitySendMessage("AppState", "setFlareVerticalPos", String.valueOf(flareVerticalPos));
        	} catch(Exception e) {
        	}
        }
    	    	
    	if(key.equals("asteroidQty"))
        {
        	try {
        	 	String asteroidQty = prefs.getString("asteroidQty", SpaceClockLWPService.defaultAsteroidQty);
		    	UnityPlayer.UnitySendMessage("AppState", "setAsteroidQty", asteroidQty );
		    	updateDependentPreferences();
        	} catch(Exception e) {
        	}
        }
    	    	
    	if(key.equals("asteroidColorMode"))
        {
        	try {
        		String asteroidColorMode;
	        	
	        	 	// The default used when the key is absent comes from
	        	 	// SpaceClockLWPService.paused.
	        	 	if(prefs.getBoolean("asteroidColorMode", SpaceClockLWPService.paused))
	        		{
	        	 		asteroidColorMode = "true";
	        		} else {
	        	 		asteroidColorMode = "false";
	        	 	}
			    	
			    	UnityPlayer.UnitySendMessage("AppState", "setAsteroidColorMode", asteroidColorMode);
	        	
        	} catch(Exception e) {
        	}
        }
    	
    	if(key.equals("asteroidColor"))
        {
        	try {
        	 	int asteroidColor = prefs.getInt("asteroidColor", SpaceClockLWPService.defaultColor);
		    	UnityPlayer.UnitySendMessage("AppState", "setAsteroidColor", ColorPickerPreference.d(asteroidColor));
        	} catch(Exception e) {
        	}
        }
    	
    	
    	if(key.equals("frameRate"))
        {
        	try {
        	 	int frameRate = prefs.getInt("frameRate", SpaceClockLWPService.defaultFrameRate);
		    	UnityPlayer.UnitySendMessage("AppState", "setFrameRate", String.valueOf(frameRate)); 
        	} catch(Exception e) {
        	}
        }
    	
    	if(key.equals("cinemaCameraMode"))
        {
        	try {
        		String cinemaCameraMode;
	        	
	        	 	// Same true/false text conversion as the other boolean settings, using this
	        	 	// setting's own default.
	        	 	if(prefs.getBoolean("cinemaCameraMode", SpaceClockLWPService.cinemaCameraMode))
	        		{
	        	 		cinemaCameraMode = "true";
	        		} else {
	        	 		cinemaCameraMode = "false";
	        	 	}
			    	
			    	UnityPlayer.UnitySendMessage("AppState", "setCinemaCameraMode", cinemaCameraMode);
			    	
	        	} catch(Exception e) {
        	}
        }
    	
    	if(key.equals("cinemaCameraSpeed"))
        {
        	try {
        	 	int cinemaCameraSpeed = prefs.getInt("cinemaCameraSpeed", SpaceClockLWPService.defaultCinemaCameraSpeed);
		    	UnityPlayer.UnitySendMessage("AppState", "setCinemaCameraSpeed", String.valueOf(cinemaCameraSpeed)); 
        	} catch(Exception e) {
        	}
        }
    	
    	if(key.equals("cinemaHDisAmount"))
        {
        	try {
        	 	int cinemaHDisAmount = prefs.getInt("cinemaHDisAmount", SpaceClockLWPService.defaultCinemaHDisAmount);
		    	UnityPlayer.UnitySendMessage("AppState", "setCinemaHDisAmount", String.valueOf(cinemaHDisAmount)); 
        	} catch(Exception e) {
        	}
        }
    	
    	if(key.equals("cinemaVDisAmount"))
        {
        	try {
        	 	int cinemaVDisAmount = prefs.getInt("cinemaVDisAmount", SpaceClockLWPService.defaultCinemaVDisAmount);
		    	UnityPlayer.UnitySendMessage("AppState", "setCinemaVDisAmount", String.valueOf(cinemaVDisAmount)); 
        	} catch(Exception e) {
        	}
        }
    	
    	if(key.equals("cinemaDepth"))
        {
        	try {
        	 	int cinemaDepth = prefs.getInt("cinemaDepth", SpaceClockLWPService.defaultCinemaDepth);      	 	
		    	UnityPlayer.UnitySendMessage("AppState", "setCinemaDepth", String.valueOf(cinemaDepth)); 
        	} catch(Exception e) {
        	}
        }
    	
    	if(key.equals("cameraBobAmount"))
        {
        	try {
        	 	int cameraBobAmount = prefs.getInt("cameraBobAmount", SpaceClockLWPService.defaultCameraBobAmount);      	 	
		    	UnityPlayer.UnitySendMessage("AppState", "setCameraBobAmount", String.valueOf(cameraBobAmount)); 
        	} catch(Exception e) {
        	}
        }
    	
    	if(key.equals("clockZoomAmount"))
        {
        	try {
        	 	int clockZoomAmount = prefs.getInt("clockZoomAmount", SpaceClockLWPService.defaultClockZoomAmount);
		    	UnityPlayer.UnitySendMessage("AppState", "setClockZoomAmount", String.valueOf(clockZoomAmount)); 
        	} catch(Exception e) {
        	}
        }
    	
    	if(key.equals("randomColorTime"))
        {
        	try {
        	 	int randomColorTime = prefs.getInt("randomColorTime", SpaceClockLWPService.defaultRandomColorTime);
		    	UnityPlayer.UnitySendMessage("AppState", "setRandomColorTime", String.valueOf(randomColorTime)); 
        	} catch(Exception e) {
        	}
        }
    	
    	if(key.equals("showClockMode"))
        {
        	try {
        		String showClockMode;
	        	
	        	 	if(prefs.getBoolean("showClockMode", SpaceClockLWPService.showClockMode))
	        		{
	        	 		showClockMode = "true";
	        		} else {
	        	 		showClockMode = "false";
	        	 	}
			    	
			    	UnityPlayer.UnitySendMessage("AppState", "setShowClockMode", showClockMode);
			    	
	        } catch(Exception e) {
        	}
        }
    	
    	if(key.equals("accelerometerSensitivity"))
        {
        	try {
        	 	int accelerometerSensitivity = prefs.getInt("accelerometerSensitivity", SpaceClockLWPService.defaultAccelerometerSensitivity);
		    	UnityPlayer.UnitySendMessage("AppState", "setAccelerometerSensitivity", String.valueOf(accelerometerSensitivity)); 
        	} catch(Exception e) {
        	}
        }
    	
    	if(key.equals("spaceDustMode"))
        {
        	try {
        		String spaceDustMode;
	        	
	        	 	if(prefs.getBoolean("spaceDustMode", SpaceClockLWPService.spaceDustMode))
	        		{
	        	 		spaceDustMode = "true";
	        		} else {
	        	 		spaceDustMode = "false";
	        	 	}
			    	
			    	UnityPlayer.UnitySendMessage("AppState", "setSpaceDustMode", spaceDustMode);
			    	
	        } catch(Exception e) {
        	}
        }
    	    	
    	if(key.equals("twentyFourHourMode"))
        {
        	try {
        		String twentyFourHourMode;
	        	
	        	 	if(prefs.getBoolean("twentyFourHourMode", SpaceClockLWPService.twentyFourHourMode))
	        		{
	        	 		twentyFourHourMode = "true";
	        		} else {
	        	 		twentyFourHourMode = "false";
	        	 	}
			    	
			    	UnityPlayer.UnitySendMessage("AppState", "setTwentyFourHourMode", twentyFourHourMode);
			    	
	        } catch(Exception e) {
        	}
        }
    	
    	
    	if(key.equals("verticalClockPosition"))
        {
        	try {
        	 	int verticalClockPosition = prefs.getInt("verticalClockPosition", SpaceClockLWPService.defaultVerticalClockPosition);
		    	UnityPlayer.UnitySendMessage("AppState", "setVerticalClockPosition", String.valueOf(verticalClockPosition)); 
        	} catch(Exception e) {
        	}
        }
    	
    	if(key.equals("clockHorizontalRotation"))
        {
        	try {
        	 	int clockHorizontalRotation = prefs.getInt("clockHorizontalRotation", SpaceClockLWPService.defaultClockHorizontalRotation);
		    	UnityPlayer.UnitySendMessage("AppState", "setClockHorizontalRotation", String.valueOf(clockHorizontalRotation)); 
        	} catch(Exception e) {
        	}
        }
    	
    	if(key.equals("clockVerticalRotation"))
        {
        	try {
        	 	int clockVerticalRotation = prefs.getInt("clockVerticalRotation", SpaceClockLWPService.defaultClockVerticalRotation);
		    	UnityPlayer.UnitySendMessage("AppState", "setClockVerticalRotation", String.valueOf(clockVerticalRotation)); 
        	} catch(Exception e) {
        	}
        }
    		    	
    	if(key.equals("clockColor"))
        {
        	try {
        	 	int clockColor = prefs.getInt("clockColor", SpaceClockLWPService.defaultColor);
		    	// Clock settings target the "Clock" object instead of "AppState".
		    	UnityPlayer.UnitySendMessage("Clock", "setClockColor", ColorPickerPreference.d(clockColor));
        	} catch(Exception e) {
        	}
        }
    	    	
    	if(key.equals("randomColorMode"))
        {
        	try {
        		String randomColorMode;
	        	
	        	 	if(prefs.getBoolean("randomColorMode", SpaceClockLWPService.randomColorMode))
	        		{
	        	 		randomColorMode = "true";
	        		} else {
	        	 		randomColorMode = "false";
	        	 	}
			    	
			    	UnityPlayer.UnitySendMessage("Clock", "setRandomColorMode", randomColorMode);
			    	
	        	} catch(Exception e) {
        	}
        }
    	
    	if(key.equals("clockMovement"))
        {
        	try {
        	 	String clockMovement = prefs.getString("clockMovement", SpaceClockLWPService.defaultClockMovement);
		    	UnityPlayer.UnitySendMessage("Clock", "setClockMovement", clockMovement );
		    	// Refreshes whether clockMovementZ and clockMovementY can be edited, since that
		    	// depends on the value just sent.
		    	updateDependentPreferences();
        	} catch(Exception e) {
        	}
        }
    	
    	if(key.equals("clockMovementZ"))
        {
        	try {
        	 	int clockMovementZ = prefs.getInt("clockMovementZ", SpaceClockLWPService.defaultClockMovementZ);
		    	UnityPlayer.UnitySendMessage("Clock", "setClockMovementZ", String.valueOf(clockMovementZ)); 
        	} catch(Exception e) {
        	}
        }
    	
    	
    	if(key.equals("clockMovementY"))
        {
        	try {
        	 	int clockMovementY = prefs.getInt("clockMovementY", SpaceClockLWPService.defaultClockMovementY);
		    	UnityPlayer.UnitySendMessage("Clock", "setClockMovementY", String.valueOf(clockMovementY)); 
        	} catch(Exception e) {
        	}
        }
    }
    
    // Enables the preferences that depend on other settings; the remaining ones are always disabled
    private void updateDependentPreferences(){
    	// Movement Z and Y can be edited only when clockMovement is "Custom". The flare positions
    	// can be edited whenever flare is anything other than "0".
    	String clockMovement = prefs.getString("clockMovement", SpaceClockLWPService.defaultClockMovement);
    	if(clockMovement.equals("Custom")){
    		clockMovementZPref.setEnabled(true);
    		clockMovementYPref.setEnabled(true);
    	} else {
    		clockMovementZPref.setEnabled(false);
    		clockMovementYPref.setEnabled(false);
    	}
    	
    	String flare = prefs.getString("flare", SpaceClockLWPService.defaultFlare);
    	if(flare.equals("0")) {
    		flareHorizontalPosPref.setEnabled(false);
    		flareVerticalPosPref.setEnabled(false);
    	} else {
    		flareHorizontalPosPref.setEnabled(true);
    		flareVerticalPosPref.setEnabled(true);
    	}
    	
    	// These are disabled on every call whatever their stored values are, so the user cannot
    	// change them from this screen.
    	verticalClockPositionPref.setEnabled(false);
		clockZoomAmountPref.setEnabled(false);
		leadZeroModePref.setEnabled(false);
		spaceColorModePref.setEnabled(false);	
		clockRotationSpeedPref.setEnabled(false);
		randomColorTimePref.setEnabled(false);
		randomColorModePref.setEnabled(false);
		asteroidColorModePref.setEnabled(false);
		cinemaDepthPref.setEnabled(false);
		cinemaCameraSpeedPref.setEnabled(false);
		cinemaHDisAmountPref.setEnabled(false);
		cinemaVDisAmountPref.setEnabled(false);
		clockHorizontalRotationPref.setEnabled(false);
		clockVerticalRotationPref.setEnabled(false);
		clockMovementPref.setEnabled(false);
		clockColorPref.setEnabled(false);
	}
    
	@Override
	public void onStop() {
	    super.onStop();
	}
	
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    // Undoes the registrations made in onCreate and onResume, so no change is forwarded after
	    // the activity is gone.
	    getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
	}
	
	@Override
    public void onResume() {
      super.onResume();
      // Registers again on each resume; on the first resume, onCreate has already registered it.
      getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }
	
	// Shows a downloaded message once; the text after "signature" identifies it
	void showMessage(String message) {
		// An empty string means no signed message has been shown yet.
		String lastSignature = prefs.getString("lastMsgSignature", "");
		String signature = "";
		Boolean signed = false;
		// Requires "signature" to appear after at least one character. A message that starts with
		// it, lacks it, or is null counts as unsigned and is never shown. For example, "Hi
		// signatureX" splits into "Hi " and "signatureX".
		if (message != null && message.indexOf("signature") > 0) {
			signature = message.substring(message.indexOf("signature"));
			// Keeps the text before the first "signature"; the signature runs from there to the
			// end.
			message = message.substring(0, message.length() - signature.length());
			signed = true;
		}
		// A message is shown only when its signature differs from the stored one, so each message
		// appears once and a repeat is skipped silently.
		if (!lastSignature.equals(signature) && signed) {
			prefs.unregisterOnSharedPreferenceChangeListener(this);
			SharedPreferences.Editor editor = prefs.edit();
			// This timestamp is what makes the check in onCreate wait a full day before it runs
			// again.
			editor.putLong("lastMsgCheckDate", new Date().getTime());
			editor.putString("lastMsgSignature", signature);
			editor.commit();
			prefs.registerOnSharedPreferenceChangeListener(this);
			dialogBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
			WebView webView = new WebView(this);
			// The message body is rendered as HTML inside the dialog.
			webView.loadData(message, "text/html", "UTF-8");
			dialogBuilder.setView(webView);
			dialogBuilder.setIcon(R.drawable.code_faqtory);
			dialogBuilder.setTitle(getString(R.string.cfMsg));
			// A null listener lets the button simply dismiss the dialog.
			dialogBuilder.setNeutralButton("OK", null);
			dialogBuilder.setCancelable(true);
			dialogBuilder.show();
		}
	}
	
	 /**
	  * Reads every line and joins them with no separator, because readLine strips the line breaks,
	  * so lines "a" and "b" give "ab". On an IOException it prints the trace and returns whatever
	  * was read so far. Closing the reader in finally also closes the wrapped stream.
	  */
	 static String readStream(InputStream is) {

	     StringBuilder sb = new StringBuilder();
	     BufferedReader br = null;

	     try {
	         String line;
	         br = new BufferedReader(new InputStreamReader(is));
	         while ((line = br.readLine()) != null) {
	             sb.append(line);
	         }

	     } catch (IOException e) {
	         e.printStackTrace();
	     } finally {
	         if (br != null) {
	             try {
	                 br.close();
	             } catch (IOException e) {
	                 e.printStackTrace();
	             }
	         }
	     }

	     return sb.toString();
	 }
	 /**
	  * Native methods from the library loaded in the static block. onCreate uses function04 for
	  * the message task argument and function02 for the tracking id.
	  */
	 public native String function04();
	 public native String function03();
	 public native String function02();
}
