/*
 * Robolectric tests of how screens follow the remote ad switches at BasicDetails/Id. Writes go to
 * the in-memory database, whose listeners run on the main looper, so each write idles that looper
 * before anything is checked. The tests check that the home screen copies the switches into
 * PrefManager, that a pause and resume shows or hides the Google banner and the Facebook banner
 * container, and that a recreated home screen leaves no extra database listener.
 */
package com.welvibex.gujarattraffic_echallan_rtomemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.traffic.helper.PrefManager;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdSwitchTest {
    final DatabaseReference record = FirebaseDatabase.getInstance().getReference("BasicDetails").child("Id");

    void write(long facebookAd, long googleAd) {
        record.setValue(Map.of("facebookAd", facebookAd, "googleAd", googleAd));
        // Runs the posted listener calls, so the stored switches are current when the test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeScreenStoresTheRemoteSwitchesAndFollowsTheirChanges() {
        write(1, 1);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        assertEquals(1, PrefManager.getInstance(main).getInt("GoogleAd"));
        assertEquals(1, PrefManager.getInstance(main).getInt("FacebookAd"));
        // Banners are checked only after a pause and resume, when the screens are expected to
        // re-read the stored switches.
        home.pause().resume();
        assertEquals(View.VISIBLE, main.adView.getVisibility());
        assertTrue(main.bannerContainer.getChildAt(0) instanceof com.facebook.ads.AdView);

        write(1, 0);
        // write(1, 0) turns googleAd off; once the posted callback runs, the stored GoogleAd reads
        // 0 while the Facebook container stays shown.
        assertEquals(0, PrefManager.getInstance(main).getInt("GoogleAd"));
        home.pause().resume();
        assertEquals(View.GONE, main.adView.getVisibility());
        assertEquals(View.VISIBLE, main.bannerContainer.getVisibility());
    }

    @Test
    public void facebookSwitchTurnedOffHidesTheBannerContainerOnResume() {
        write(1, 1);
        // The home screen is set up first, since in the test above it is what copies the switches
        // into PrefManager.
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<About> screen = Robolectric.buildActivity(About.class).setup();
        About about = screen.get();
        assertEquals(View.VISIBLE, about.bannerContainer.getVisibility());
        assertEquals(1, about.bannerContainer.getChildCount());

        write(0, 1);
        screen.pause().resume();
        assertEquals(View.GONE, about.bannerContainer.getVisibility());
    }

    @Test
    public void recreatedHomeScreenLeavesNoDatabaseListenerBehind() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLog.clear();
        write(1, 1);
        // Counts the Ads log lines one write produces with one home screen; if the destroyed
        // activity's listener stayed registered, the same write after recreate would reach both
        // and log more.
        int listening = ShadowLog.getLogsForTag("Ads").size();
        home.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowLog.clear();
        write(1, 1);
        assertEquals(listening, ShadowLog.getLogsForTag("Ads").size());
    }
}
