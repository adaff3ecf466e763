/*
 * Holds app-wide state reached through the static getInstance: one Google interstitial, Firebase
 * Analytics logging, and a per-day banner click count kept in default SharedPreferences. onCreate
 * sets the instance, starts both ad SDKs and begins the interstitial load, and only then assigns
 * prefs, so the counter methods rely on being called after it. Activities call resetDailyCounter
 * on resume, incrementButtonClick on a banner click, and isButtonLimitReached to decide
 * visibility; showInterstitialAd checks the same limit.
 */
package com.welvibex.gujarattraffic_echallan_rtomemo;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class App extends Application {

    public static FirebaseAnalytics analytics;
    /**
     * Set in onCreate; getInstance returns null before the Application has been created.
     */
    public static App instance;
    public InterstitialAd interstitialAd;
    public SharedPreferences prefs;
    public String instanceId = "";
    /**
     * dd-MM-yyyy drops the time, so a parsed date is midnight of that day and two readings taken
     * on the same day compare equal.
     */
    public DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    public static boolean isAdShowing = false;

    public static synchronized App getInstance() {
        return instance;
    }

    /**
     * Stores today's date on first use, then zeroes ButtonClick when today is later than the
     * stored date. Example: stored day D with 3 clicks, called on D+1: compareTo is positive, so
     * the date becomes D+1 and the count 0. Called again on D+1, the dates compare equal and
     * nothing changes. A parse failure is caught and printed, leaving both values as they were.
     */
    public void resetDailyCounter() {
        try {
            Date todaysDate = dateFormat.parse(getTodayDate());
            if (prefs.getString("DailySaveDate", "").equals("")) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("DailySaveDate", dateFormat.format(todaysDate));
                editor.commit();
                editor.apply();
            }
            Date lastSavedDate = dateFormat.parse(prefs.getString("DailySaveDate", ""));
            if (todaysDate.compareTo(lastSavedDate) > 0) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("DailySaveDate", dateFormat.format(todaysDate));
                editor.putInt("ButtonClick", 0);
                editor.commit();
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getAndroidId() {
        try {
            return Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to an empty string when the lookup throws.
        return "";
    }

    public String getTodayDate() {
        return dateFormat.format(new Date());
    }

    public boolean isButtonLimitReached() {
        // Strictly greater than 2: counts 0 to 2 pass, so the limit trips on the third click of a
        // day.
        int limit = 2;
        if (prefs.getInt("ButtonClick", 0) > limit) {
            return true;
        } else {
            return false;
        }
    }

    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Clearing the flag before reloading lets showInterstitialAd show the next loaded
                // ad.
                isAdShowing = false;
                loadInterstitialAd();
                sendAdBroadcast();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load only broadcasts; no new load is started from this callback.
                sendAdBroadcast();
            }

            @Override
            public void onAdClicked() {
                isAdShowing = true;
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
                isAdShowing = true;
            }

            @Override
            public void onAdLeftApplication() {
                logContentEvent("Interstitial Ad", "Clicked");
            }
        });
    }

    public void incrementButtonClick() {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt("ButtonClick", prefs.getInt("ButtonClick", 0) + 1);
        edit.commit();
        edit.apply();
    }

    public void sendAdBroadcast() {
        Intent intent = new Intent("ShowAdBrodcast1");
        sendBroadcast(intent);
    }

    public void showInterstitialAd() {
        // All three must hold: an ad is loaded, none is already on screen, and the day's click
        // count is still 2 or below.
        if (interstitialAd.isLoaded() &&
                !isAdShowing &&
                !isButtonLimitReached()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(getApplicationContext());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.large));
        loadInterstitialAd();
        analytics = FirebaseAnalytics.getInstance(this);
        analytics.setAnalyticsCollectionEnabled(true);

        instanceId = FirebaseInstanceId.getInstance().getId();
        // prefs is assigned last, so none of the counter methods may run from within the steps
        // above.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
    }

    public void logContentEvent(String adName, String contentType) {
        Bundle params = new Bundle();
        // Joins the two parts with a space, so "Banner Ad" and "Clicked" give "Banner Ad Clicked".
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, adName + " " + contentType);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, getAndroidId());
        // Concatenation turns a null id into the text "null" rather than passing null.
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "" + instanceId);
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

}
