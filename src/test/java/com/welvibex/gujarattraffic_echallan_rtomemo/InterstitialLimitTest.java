/*
 * Robolectric tests of the interstitial and the daily banner-click limit, with googleAd on and
 * facebookAd off. Ad closes are counted as broadcasts of the ShowAdBrodcast1 action that the
 * shadow application records. The second test clicks the Google banner three times, checks the
 * analytics event and that the banner and interstitial stop, then moves the stored DailySaveDate
 * to show that tomorrow's date keeps the count while a past date resets it.
 */
package com.welvibex.gujarattraffic_echallan_rtomemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;

import com.google.firebase.database.FirebaseDatabase;

import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialLimitTest {
    final Application app = RuntimeEnvironment.getApplication();

    int adBroadcasts() {
        int count = 0;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            // Only broadcasts with exactly this action count; any other broadcast is ignored.
            count += "ShowAdBrodcast1".equals(intent.getAction()) ? 1 : 0;
        }
        return count;
    }

    ActivityController<MainActivity> start() {
        FirebaseDatabase.getInstance().getReference("BasicDetails/Id").setValue(Map.of("facebookAd", 0L, "googleAd", 1L));
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void startupTaskShowsTheInterstitialAndItsCloseIsBroadcast() {
        start();
        // One close after setup comes from the startup task's show; since the stub's show clears
        // loaded, isLoaded being true means another load followed the close.
        assertEquals(1, adBroadcasts());
        assertTrue(App.getInstance().interstitialAd.isLoaded());
    }

    @Test
    public void thirdBannerClickOfADayHidesTheBannerAndStopsTheInterstitial() {
        // A fixed ANDROID_ID, so the event's item_name can be matched.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id-1");
        ActivityController<MainActivity> home = start();
        MainActivity main = home.get();
        main.googleAdListener.onAdClicked();
        main.googleAdListener.onAdClicked();
        // Two clicks stay under the limit: after resume the banner is still shown.
        home.pause().resume();
        assertEquals(View.VISIBLE, main.adView.getVisibility());
        // The first FirebaseAnalytics log line is the click event, written with its parameters as
        // key=value pairs.
        String event = ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg;
        assertTrue(event, event.startsWith("select_content"));
        assertTrue(event, event.contains("content_type=Banner Ad Clicked"));
        assertTrue(event, event.contains("item_name=android-id-1"));
        assertTrue(event, event.contains("item_id=" + App.getInstance().instanceId));

        // The third click reaches the limit: on resume the banner is gone, and showInterstitialAd
        // adds no broadcast.
        main.googleAdListener.onAdClicked();
        home.pause().resume();
        assertEquals(View.GONE, main.adView.getVisibility());
        int broadcasts = adBroadcasts();
        App.getInstance().showInterstitialAd();
        assertEquals(broadcasts, adBroadcasts());

        SharedPreferences prefs = App.getInstance().prefs;
        // 86400000 ms is one day; formatting with the app's own dateFormat makes the stored string
        // match the pattern the app parses.
        String tomorrow = App.getInstance().dateFormat.format(new Date(System.currentTimeMillis() + 86400000L));
        prefs.edit().putString("DailySaveDate", tomorrow).commit();
        home.pause().resume();
        // A stored date of tomorrow does not count as a new day, so the count stays at 3.
        assertEquals(3, prefs.getInt("ButtonClick", 0));
        prefs.edit().putString("DailySaveDate", "01-01-2020").commit();
        home.pause().resume();
        // The -1 default proves the key was written back as 0 after the past date reset it.
        assertEquals(0, prefs.getInt("ButtonClick", -1));
        assertEquals(View.VISIBLE, main.adView.getVisibility());
    }
}
