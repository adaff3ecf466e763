/*
 * Robolectric tests that start the app through its launcher intent, as a phone's launcher does.
 * They check that the launched activity is MainActivity with App as the running Application, that
 * each home button starts the expected screen or a share chooser, and that the buttons' typefaces
 * come from the DIN font assets.
 */
package com.welvibex.gujarattraffic_echallan_rtomemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the app as the launcher does, with a remote ad record in the database. */
    static Activity launch() throws Exception {
        // Seeds the switch record before any activity exists, so the listener's first call, made
        // when it is added, already sees both switches on.
        FirebaseDatabase.getInstance().getReference("BasicDetails/Id").setValue(Map.of("facebookAd", 1L, "googleAd", 1L));
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the launcher class from the manifest instead of naming MainActivity, so the
        // test fails if the launcher entry moves.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        return Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
    }

    @Test
    public void launcherShowsHomeScreenWhoseButtonsStartEachJob() throws Exception {
        Activity home = launch();
        assertTrue(home instanceof MainActivity);
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());

        home.findViewById(R.id.penalty).performClick();
        // getNextStartedActivity takes the oldest started intent off the shadow's queue, so each
        // click is matched with the intent it caused.
        assertEquals(PDfActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.ememo).performClick();
        assertEquals(EmemoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.aboutapp).performClick();
        assertEquals(About.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the text's end is fixed: it must end with details?id= and this package's name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + home.getPackageName()));
    }

    @Test
    public void dinFontIsPickedByTheViewsAttribute() throws Exception {
        Activity home = launch();
        // The two buttons are expected to carry different DIN faces, bold and sans, picked by an
        // attribute on each view.
        assertEquals("fonts/DIN-Bold.otf", fontOf(home.findViewById(R.id.penalty)));
        assertEquals("fonts/DIN-Sans.otf", fontOf(home.findViewById(R.id.share)));
    }

    static String fontOf(View view) {
        // ShadowTypeface keeps the description the Typeface was created from; its family name here
        // is the asset path the font was loaded from.
        ShadowTypeface font = Shadow.extract(((TextView) view).getTypeface());
        return font.getFontDescription().getFamilyName();
    }
}
