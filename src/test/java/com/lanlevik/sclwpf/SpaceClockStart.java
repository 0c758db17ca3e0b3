/*
 * Besides the start run, static helpers here drive the app as the Android host and a user would,
 * and both test classes call them. setWallpaper must run before the service is created. doubleTap
 * builds a settings screen only if the engine started an activity, and then waits for its message
 * check through awaitMessage. click and change idle the main looper before and after, so listeners
 * have run and dialogs exist when they are inspected. Each step is announced with say() on
 * standard output.
 */
package com.lanlevik.sclwpf;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.DialogPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: plays the host's part for one phone session. It sets this live wallpaper, creates the
 * service and its engine, shows it, double taps it, opens the settings screen that the app starts,
 * applies the changes of -Dchanges="key=value ..." (and "share") as a user would, taps again, then
 * creates the service anew so that the stored values are sent. The log shows what the app did.
 */
@RunWith(RobolectricTestRunner.class)
public class SpaceClockStart {

    @Test
    public void start() throws Exception {
        // The app's log goes to standard output during this run, so its lines interleave with the
        // say() lines.
        ShadowLog.stream = System.out;
        // A blank property gives one empty string, which matches neither branch below and is
        // skipped.
        String[] changes = System.getProperty("changes", "").trim().split("\\s+");
        setWallpaper();
        say("create the wallpaper service");
        ServiceController<SpaceClockLWPService> service = Robolectric.buildService(SpaceClockLWPService.class).create();
        WallpaperService.Engine engine = service.get().onCreateEngine();
        // Follows a host's order: the surface exists before the first visibility change.
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        show(engine, true);
        ActivityController<SpaceClockLWPSettings> screen = doubleTap(engine);
        if (screen != null) {
            SpaceClockLWPSettings settings = screen.get();
            for (String change : changes) {
                if (change.equals("share")) {
                    say(share(settings));
                } else if (change.contains("=")) {
                    // The limit of 2 keeps any later '=' in the value, e.g. a=b=c gives key a and
                    // value b=c.
                    String[] keyValue = change.split("=", 2);
                    say(keyValue[0] + "=" + keyValue[1] + ": " + change(settings, keyValue[0], keyValue[1]));
                }
            }
            // Leaves the screen through its lifecycle, as a user going back would.
            screen.pause().stop().destroy();
        }
        // A second tap shows whether the settings still open after the changes; it gives null if a
        // change turned doubleTap off.
        screen = doubleTap(engine);
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        show(engine, false);
        say("destroy the service and create it again");
        service.destroy();
        // A fresh service reads the stored values and sends them to the scene; destroying it at
        // once ends the run.
        Robolectric.buildService(SpaceClockLWPService.class).create().destroy();
    }

    static void say(String line) {
        System.out.println("== " + line);
    }

    /** Makes this app the live wallpaper, as the wallpaper picker does. */
    static void setWallpaper() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted first, because setWallpaperComponent requires this permission.
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, SpaceClockLWPService.class));
    }

    /** Shows or hides the engine, as the wallpaper host does. */
    static void show(WallpaperService.Engine engine, boolean visible) {
        say(visible ? "show the wallpaper" : "hide the wallpaper");
        // Engine.isVisible() reads mReportedVisible, so the field is set before the callback, in
        // case the engine checks it there.
        ReflectionHelpers.setField(engine, "mReportedVisible", visible);
        engine.onVisibilityChanged(visible);
    }

    /** Taps the engine twice; opens the activity that the app started, if any. */
    static ActivityController<SpaceClockLWPSettings> doubleTap(WallpaperService.Engine engine) {
        say("double tap the wallpaper");
        // Two taps of 50 ms each, 100 ms apart, which lies within the platform's double-tap
        // timeout.
        long[] times = {1000, 1050, 1150, 1200};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < times.length; i++) {
            // Every event carries the first down time, times[0], and the position stays at
            // 100,100, so no movement is seen between taps.
            engine.onTouchEvent(MotionEvent.obtain(times[0], times[i], actions[i], 100, 100, 0));
        }
        // Takes and removes the oldest recorded started activity; null means the tap started
        // nothing.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        say("started: " + started);
        if (started == null) {
            return null;
        }
        // Built from the started intent, so any extras it carries reach the activity; setup() runs
        // it through create, start and resume.
        ActivityController<SpaceClockLWPSettings> screen = Robolectric.buildActivity(SpaceClockLWPSettings.class, started).setup();
        awaitMessage();
        return screen;
    }

    /** Lets a running message check finish and its result reach the screen; prints a shown dialog. */
    static void awaitMessage() {
        // A no-op queued on AsyncTask's serial executor runs only after tasks queued before it,
        // such as the message check, so its countdown means that download is done. After 10
        // seconds the wait gives up and the code goes on.
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        try {
            done.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // AsyncTask posts onPostExecute to the main looper, so idling it delivers the result and
        // shows any dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            ShadowAlertDialog shown = shadowOf(dialog);
            say("dialog \"" + shown.getTitle() + "\": " + shadowOf((WebView) shown.getView()).getLastLoadData().data);
            // Dismissed so that a later call finds it not showing and does not print it again.
            dialog.dismiss();
        }
    }

    /** Clicks a preference's row on the settings screen. */
    static void click(SpaceClockLWPSettings settings, Preference preference) {
        // Idled first so the preference list reflects pending changes before rows are matched.
        shadowOf(Looper.getMainLooper()).idle();
        ListAdapter rows = settings.getPreferenceScreen().getRootAdapter();
        for (int row = 0; row < rows.getCount(); row++) {
            // Matched by identity; every row holding this preference is clicked.
            if (rows.getItem(row) == preference) {
                settings.getListView().performItemClick(null, row, rows.getItemId(row));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets one setting as a user would; says what came of it. */
    static String change(SpaceClockLWPSettings settings, String key, String value) {
        Preference preference = settings.findPreference(key);
        if (preference == null) {
            return "no such setting";
        }
        // A disabled row can't be used by a user either, so it is refused without a click.
        if (!preference.isEnabled()) {
            return "refused, the setting is disabled";
        }
        if (preference instanceof CheckBoxPreference) {
            // A checkbox toggles on each click, so it is clicked only when its state differs;
            // parseBoolean gives false for anything but "true" in any letter case.
            if (((CheckBoxPreference) preference).isChecked() != Boolean.parseBoolean(value)) {
                click(settings, preference);
            }
            return "set";
        }
        click(settings, preference);
        // The click opened the preference's dialog, which is the latest one recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String result = "set";
        if (preference instanceof ListPreference) {
            ListView list = ((AlertDialog) dialog).getListView();
            // -1 when the value is not among the entry values.
            int row = ((ListPreference) preference).findIndexOfValue(value);
            if (row < 0) {
                result = "no such entry";
            } else if (!list.getAdapter().isEnabled(row)) {
                result = "refused, the entry is disabled";
            } else {
                list.performItemClick(null, row, row);
            }
        } else if (preference instanceof DialogPreference) {
            // Which view the dialog holds tells a seek bar dialog from the hex colour dialog.
            SeekBar bar = dialog.findViewById(R.id.seekBarPrefSeekBar);
            EditText hex = dialog.findViewById(R.id.hex_val);
            if (bar != null) {
                // Progress is reset to 0 so the label shows the minimum, which is read back for
                // the conversion: with min 10 and value 45, progress is 35.
                bar.setProgress(0);
                int min = Integer.parseInt(((TextView) dialog.findViewById(R.id.seekBarPrefValue)).getText().toString());
                int progress = Integer.parseInt(value) - min;
                if (progress < 0 || progress > bar.getMax()) {
                    result = "refused, out of range";
                } else {
                    bar.setProgress(progress);
                }
            } else {
                hex.setText(value);
            }
            // Only an accepted value is confirmed, so a refused one leaves the stored value as it
            // was.
            if (result.equals("set")) {
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
        }
        // Choosing a list entry closes the dialog itself; a dialog left open by a refusal is
        // dismissed here.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Idled so the change listeners have run before the caller inspects the log or storage.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /** Clicks shareApp; says what the app started. */
    static String share(SpaceClockLWPSettings settings) {
        click(settings, settings.findPreference("shareApp"));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return "shared: " + chooser + " \"" + chooser.getStringExtra(Intent.EXTRA_TITLE) + "\" with "
                + shared.getStringExtra(Intent.EXTRA_SUBJECT) + ": " + shared.getStringExtra(Intent.EXTRA_TEXT);
    }
}
