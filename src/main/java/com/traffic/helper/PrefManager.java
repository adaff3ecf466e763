package com.traffic.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's int settings ("GoogleAd", "FacebookAd") in its default SharedPreferences; a setting
 * never stored reads as 0.
 */
public class PrefManager {
    public static PrefManager instance;
    public Context context;
    public SharedPreferences prefs;

    public PrefManager(Context context) {
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static synchronized PrefManager getInstance(Context context) {
        // A new Application (a new process) gets a new instance.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PrefManager(context.getApplicationContext());
        }
        return instance;
    }

    public int getInt(String key) {
        // A key that was never stored gives 0. A key stored under another type throws
        // ClassCastException.
        return prefs.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        // apply writes to disk in the background, but getInt sees the new value at once.
        prefs.edit().putInt(key, value).apply();
    }
}
