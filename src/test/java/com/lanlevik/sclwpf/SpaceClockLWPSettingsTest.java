/*
 * Robolectric tests of the settings screen: which rows the free edition enables, how changes reach
 * the scene and analytics, the image list, sharing, and the once-only message. A local HttpServer
 * on a free port serves the message, and its address reaches the app through the sclwpf.messageUrl
 * system property. Tests change message and status to steer the replies and read requests to count
 * downloads. open() builds the screen and waits for the background check to finish, so assertions
 * never race it.
 */
package com.lanlevik.sclwpf;

import static com.lanlevik.sclwpf.SpaceClockLWPServiceTest.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SpaceClockLWPSettingsTest {
    /**
     * The app's own preference file; tests write it directly to stand in for earlier choices or to
     * change values behind the screen.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("lwp_settings", Context.MODE_PRIVATE);
    private HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * Volatile because the server thread reads it while tests change it. The tests expect "Welcome
     * aboard!" to be shown and "signature-1" to be stored.
     */
    private volatile String message = "Welcome aboard!signature-1";
    private volatile int status = 200;

    @Before
    public void serveMessage() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below with
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/message", exchange -> {
            requests.incrementAndGet();
            byte[] body = message.getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the UTF-8 body, not its character count, so the
            // response is framed right for any text.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Set before any screen opens, because the check runs as soon as the screen is set up;
        // cleared again in stopServer.
        System.setProperty("sclwpf.messageUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/message");
    }

    @After
    public void stopServer() {
        System.clearProperty("sclwpf.messageUrl");
        server.stop(0);
    }

    private SpaceClockLWPSettings open() {
        ActivityController<SpaceClockLWPSettings> screen = Robolectric.buildActivity(SpaceClockLWPSettings.class).setup();
        // Without this wait the download could still be running, and dialog or request-count
        // assertions would race it.
        SpaceClockStart.awaitMessage();
        return screen.get();
    }

    private boolean enabled(SpaceClockLWPSettings settings, String key) {
        return settings.findPreference(key).isEnabled();
    }

    @Test
    public void freeEditionEnablesOnlyWhatItAllows() {
        SpaceClockLWPSettings settings = open();
        // Pro-only settings that the free edition must show disabled.
        for (String pro : new String[] {"clockColor", "clockMovement", "clockZoomAmount", "randomColorMode", "cinemaDepth", "leadZeroMode"}) {
            assertFalse(pro, enabled(settings, pro));
        }
        assertTrue(enabled(settings, "flareHorizontalPos"));
        assertFalse(enabled(settings, "clockMovementZ"));
        // Written straight to the store, not through the screen, yet the dependent rows must
        // follow: flare "0" disables its vertical position, and a Custom clock movement enables
        // the per-axis rows.
        prefs.edit().putString("flare", "0").putString("clockMovement", "Custom").commit();
        assertFalse(enabled(settings, "flareVerticalPos"));
        assertTrue(enabled(settings, "clockMovementZ"));
        assertTrue(enabled(settings, "clockMovementY"));
    }

    @Test
    public void changesReachTheSceneWithTheirAnalytics() {
        SpaceClockLWPSettings settings = open();
        // Each change goes through the row's dialog as a user would; "set" means the value was
        // accepted, not refused.
        assertEquals("set", SpaceClockStart.change(settings, "flare", "0"));
        assertEquals("set", SpaceClockStart.change(settings, "skybox", "cerulean"));
        assertEquals("set", SpaceClockStart.change(settings, "frameRate", "45"));
        assertEquals("set", SpaceClockStart.change(settings, "spaceColor", "#FF102030"));
        // The scene is changed behind the screen's back, yet it must still be sent as setLevel and
        // counted as an analytics hit.
        prefs.edit().putString("scene", "scene_02").commit();
        String log = log();
        assertTrue(log.contains("UnitySendMessage AppState.setFlare(0)"));
        // The hit format comes from the stub MapBuilder: category Free, the setting as action, the
        // chosen value as label, and no value.
        assertTrue(log.contains("hit {category=Free, action=Flare, label=0, value=null}"));
        assertTrue(log.contains("UnitySendMessage AppState.setSkyBox(cerulean)"));
        assertTrue(log.contains("hit {category=Free, action=Skybox, label=cerulean, value=null}"));
        assertTrue(log.contains("UnitySendMessage AppState.setFrameRate(45)"));
        assertTrue(log.contains("UnitySendMessage AppState.setSpaceColor(#FF102030)"));
        assertTrue(log.contains("UnitySendMessage AppState.setLevel(scene_02)"));
        assertTrue(log.contains("hit {category=Free, action=Scene, label=scene_02, value=null}"));
    }

    @Test
    public void imageListOffersOnlyFreeRowsChecksTheStoredOneAndShowsImages() {
        SpaceClockLWPSettings settings = open();
        prefs.edit().putString("skybox", "cerulean").commit();
        // Stored first, so the list must check cerulean's row when it opens.
        SpaceClockStart.click(settings, settings.findPreference("skybox"));
        ListAdapter rows = ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter();
        // Thirteen skybox rows. The free edition allows only rows 0 and 2, and row 2 holds the
        // stored cerulean, so it alone is checked; every row must still show its image.
        assertEquals(13, rows.getCount());
        for (int row = 0; row < rows.getCount(); row++) {
            // Inflated with no parent, so the check mark and image of each row can be inspected.
            View view = rows.getView(row, null, null);
            assertEquals(row == 0 || row == 2, rows.isEnabled(row));
            assertEquals(row == 2, ((CheckedTextView) view.findViewById(R.id.check)).isChecked());
            assertNotNull(((ImageView) view.findViewById(R.id.image)).getDrawable());
        }
    }

    @Test
    public void analyticsCountTheInstallOnce() {
        // Each opening sends an onCreate hit, but only the first may send Installed.
        open();
        open();
        String log = log();
        // Counting by split: text holding the marker twice splits into three pieces, hence minus
        // one, as long as the text does not end with the marker.
        assertEquals(2, log.split("action=onCreate").length - 1);
        assertEquals(1, log.split("action=Installed").length - 1);
    }

    @Test
    public void shareStartsAChooserWithTheAppsText() {
        SpaceClockLWPSettings settings = open();
        SpaceClockStart.click(settings, settings.findPreference("shareApp"));
        // The app must start the chooser rather than the send intent itself; the send intent
        // travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // app_name resolves to "Space Clock".
        assertEquals("Space Clock", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(settings.getString(R.string.app_description), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void messageShowsOnceWithoutItsSignature() {
        // First opening: one download, and the dialog shows the text without its signature.
        open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Message", shadowOf(dialog).getTitle());
        assertEquals("Welcome aboard!", shadowOf((WebView) shadowOf(dialog).getView()).getLastLoadData().data);
        assertEquals("signature-1", prefs.getString("lastMsgSignature", null));
        // Clears the recorded dialog, so that a later null means no new dialog was shown.
        ShadowAlertDialog.reset();
        // A check date of 0 forces a second download, but the signature is unchanged, so nothing
        // is shown.
        prefs.edit().putLong("lastMsgCheckDate", 0).commit();
        open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        message = "News!signature-2";
        // A check an hour ago is still recent, so no download happens and even the new message
        // goes unseen; requests therefore stays at 2.
        prefs.edit().putLong("lastMsgCheckDate", System.currentTimeMillis() - 3600000).commit();
        open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(2, requests.get());
    }

    @Test
    public void noMessageWithoutNetworkOrAfterAFailedDownload() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the screen must not even try the download, so the server sees no
        // request.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        open();
        assertEquals(0, requests.get());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The network is back, but the server answers 404, so the download fails and hands on
        // null.
        status = 404;
        open();
        assertEquals(1, requests.get());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A failed check leaves the check date unset at 0.
        assertEquals(0, prefs.getLong("lastMsgCheckDate", 0));
    }
}
