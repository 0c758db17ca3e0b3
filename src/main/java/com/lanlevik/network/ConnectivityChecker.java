/*
 * Reports whether the device has an active network that is both available and connected, through
 * one eagerly created shared instance whose static context must be set by getInstance before
 * isConnected is called.
 */
package com.lanlevik.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public final class ConnectivityChecker {
    private static Context appContext;
    private ConnectivityManager connectivityManager;
    private boolean connected = false;
    private static ConnectivityChecker instance = new ConnectivityChecker();

    public static ConnectivityChecker getInstance(Context context) {
        // Each call replaces the stored context with the application context.
        appContext = context.getApplicationContext();
        return instance;
    }

    public boolean isConnected() {
        try {
            connectivityManager = (ConnectivityManager) appContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = connectivityManager
                    .getActiveNetworkInfo();
            connected = networkInfo != null && networkInfo.isAvailable()
                    && networkInfo.isConnected();
            return connected;

        } catch (Exception e) {
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }
        // Reached only when the lookup threw, such as before any getInstance call; returns the
        // last successful result, or false if there was none.
        return connected;
    }
}
