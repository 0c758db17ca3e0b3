/*
 * Wallpaper engine that configures rendering in its constructor and forwards every touch to the
 * service's GestureDetector. It also pauses or resumes the service's Unity player when visibility
 * changes or the surface is created. The constructor builds that detector from the service's
 * gestureLogger and a DoubleTapHandler bound to this engine, so the service's glesMode, glView and
 * gestureLogger must be set before it runs. unityPlayer may still be null, and each callback
 * checks for that.
 */
package com.lanlevik.sclwpf;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.mirage.livewallpaper.glLibrary.GLWallpaperService;
import com.mirage.livewallpaper.glLibrary.i;

final class SpaceClockEngine extends i
{
    SpaceClockLWPService service;
    
    public SpaceClockEngine(SpaceClockLWPService service, GLWallpaperService wallpaperService) {
        super(wallpaperService);
        this.service = service;
        a(new com.mirage.livewallpaper.glLibrary.e(service.glesMode));
        a(new com.mirage.livewallpaper.glLibrary.d(5, 6, 5, 0, 16, 0));
        a(service.glView);
        a(1);
        
        // Attach Gesture listeners to this event handler
        service.gestureDetector = new GestureDetector(wallpaperService, service.gestureLogger);
        service.gestureDetector.setOnDoubleTapListener(new DoubleTapHandler(this));
    }
    
    @Override
    public final void onVisibilityChanged(boolean pVisible) {
        // Drops only the case where a visible state is reported while isVisible() is false; every
        // hidden report is forwarded.
        if(isVisible() || !pVisible) {
            super.onVisibilityChanged(pVisible);
            
            if(service.unityPlayer != null) {
                if(pVisible) {
                    service.unityPlayer.resume();
                    service.glView.a("401");
                }
                else {
                    service.unityPlayer.pause();
                }
                
            }
        }
    }
    
    @Override
    public final void onSurfaceCreated(SurfaceHolder surfaceHolder) {
        if(service.unityPlayer != null) {
            // Puts the player in line with the current visibility before the base class handles
            // the new surface.
            if(isVisible()) {
                service.unityPlayer.resume();
            }
            else {
                service.unityPlayer.pause();
            }
        }
        super.onSurfaceCreated(surfaceHolder);
    }
    
    @Override
    public final void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
            float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
        if(service.unityPlayer != null) {
            isPreview();
        }
    }
    
    @Override
    public final void onTouchEvent(MotionEvent event) {
        // The detector's return value is ignored.
        service.gestureDetector.onTouchEvent(event);
    }
}
