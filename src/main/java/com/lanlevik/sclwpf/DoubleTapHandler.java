/*
 * Opens the settings activity of the current live wallpaper on a double tap, but only while the
 * service's doubleTapEnabled flag is set. SpaceClockEngine creates one handler per engine and
 * registers it as the double-tap listener of the shared GestureDetector.
 */
package com.lanlevik.sclwpf;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;

final class DoubleTapHandler implements GestureDetector.OnDoubleTapListener {
    /**
     * Engine that supplies the service, which holds the flag and is the Context used for system
     * lookups and for starting the activity.
     */
    private SpaceClockEngine engine;

    DoubleTapHandler(SpaceClockEngine engine)
    {
        this.engine = engine;
    }
    
    // Opens the wallpaper's settings activity on double tap
    @Override
    public final boolean onDoubleTap(MotionEvent event)
    {
        if(engine.service.doubleTapEnabled) {
            SpaceClockLWPService service = engine.service;
        	
            WallpaperManager wpm = (WallpaperManager) service.getSystemService(SpaceClockLWPService.WALLPAPER_SERVICE);
            WallpaperInfo wi = wpm.getWallpaperInfo();
            // getWallpaperInfo returns null when the active wallpaper is not a live wallpaper, and
            // then nothing is launched.
            if (wi != null) {
            String settingsActivity = wi.getSettingsActivity();
               if (settingsActivity != null) {
                   String pkgName = wi.getPackageName();
                   Intent intent = new Intent();
                   intent.setComponent(new ComponentName(pkgName, settingsActivity));
                   // NEW_TASK is required because the activity is started from a service context,
                   // not from an activity.
                   intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                   service.startActivity(intent);
               }
            }
        }
        // Returns false whether or not an activity was started, so the event is never marked as
        // consumed.
        return false;
    }
    @Override
    public final boolean onDoubleTapEvent(MotionEvent evt)
    {
        return false;
    }
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent evt)
    {
        return false;
    }
}
