package com.lanlevik.sclwpf;

import android.os.AsyncTask;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the message at the given address in the background and hands it to the settings
 * screen, which shows it once. A failed download hands on null, which shows nothing.
 */
final class LastMessageCheckTask extends AsyncTask<String, Void, String> {
    private SpaceClockLWPSettings settings;

    LastMessageCheckTask(SpaceClockLWPSettings settings)
    {
        this.settings = settings;
    }

    @Override
    protected String doInBackground(String... addresses)
    {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(addresses[0]).openConnection();
            try {
                return SpaceClockLWPSettings.readStream(connection.getInputStream());
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.d(SpaceClockLWPService.logTag, "Message check failed " + e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(String message)
    {
        settings.showMessage(message);
    }
}
