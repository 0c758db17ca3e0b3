/*
 * Robolectric tests that run the wallpaper service against the logging stubs and judge it by what
 * ends up in ShadowLog. Before each test, skybox "kaldar" and frame rate 45 are stored, the
 * wallpaper is set, and a service and its engine are created. Assertions then search for the lines
 * that the stub player, the renderer and the gesture handling write. The log() helper is static so
 * that SpaceClockLWPSettingsTest can import it.
 */
package com.lanlevik.sclwpf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SpaceClockLWPServiceTest {
    private ServiceController<SpaceClockLWPService> service;
    private WallpaperService.Engine engine;

    /**
     * Joins every captured log message with newlines, so an assertion can search a single string
     * with contains.
     */
    static String log() {
        return ShadowLog.getLogs().stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    @Before
    public void startService() throws Exception {
        // commit() writes synchronously, so these values are stored before the service below is
        // created and reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("lwp_settings", Context.MODE_PRIVATE).edit()
                .putString("skybox", "kaldar").putInt("frameRate", 45).commit();
        SpaceClockStart.setWallpaper();
        service = Robolectric.buildService(SpaceClockLWPService.class).create();
        engine = service.get().onCreateEngine();
    }

    @Test
    public void sendsStoredValuesAndDefaultsSkippingAValueOfTheWrongType() {
        // A string under spaceColor has the wrong type for a colour. The fresh service must skip
        // it, while other colours, such as the asteroid default #00FFFFFF, still go out.
        service.get().getSharedPreferences("lwp_settings", Context.MODE_PRIVATE).edit().putString("spaceColor", "red").commit();
        // Cleared so that only the second service's messages are searched, not those sent by
        // startService.
        ShadowLog.clear();
        Robolectric.buildService(SpaceClockLWPService.class).create();
        String log = log();
        assertTrue(log.contains("UnitySendMessage AppState.setSkyBox(kaldar)"));
        assertTrue(log.contains("UnitySendMessage AppState.setFrameRate(45)"));
        assertTrue(log.contains("UnitySendMessage AppState.setLevel(scene_01)"));
        assertTrue(log.contains("UnitySendMessage Clock.setClockMovementY(0)"));
        assertFalse(log.contains("setSpaceColor("));
        assertTrue(log.contains("UnitySendMessage AppState.setAsteroidColor(#00FFFFFF)"));
    }

    @Test
    public void engineResumesPausesAndQuitsThePlayer() {
        ShadowLog.clear();
        SpaceClockStart.show(engine, true);
        SpaceClockStart.show(engine, false);
        service.destroy();
        // The whole log must be exactly these lines in this order: showing resumes the player and
        // passes command 401 to the renderer, hiding pauses it, and destroying the service quits
        // it.
        assertEquals("resume\ncommand 401\npause\nquit", log());
    }

    @Test
    public void doubleTapOpensTheSettingsUnlessTurnedOff() {
        // Names are compared because the controller wraps whatever activity the engine started;
        // after doubleTap is stored as false, no activity starts and the helper returns null.
        assertEquals(SpaceClockLWPSettings.class.getName(), SpaceClockStart.doubleTap(engine).get().getClass().getName());
        service.get().getSharedPreferences("lwp_settings", Context.MODE_PRIVATE).edit().putBoolean("doubleTap", false).commit();
        assertNull(SpaceClockStart.doubleTap(engine));
    }

    @Test
    public void gesturesAreLogged() {
        // Down at x 0, move to 300 after 10 ms, up at 600 after 20 ms: a fast swipe that the
        // gesture detector must report as a fling.
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        engine.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 300, 0, 0));
        engine.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 600, 0, 0));
        assertTrue(log().contains("GestureDetector: onDown"));
        assertTrue(log().contains("GestureDetector: onFling"));
    }
}
