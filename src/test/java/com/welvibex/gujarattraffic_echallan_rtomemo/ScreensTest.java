/*
 * Robolectric tests that open each inner screen with the intent the home screen's button really
 * sends. They check that the penalty chart loads its bundled PDF, that the e-challan grid holds
 * five cities and opens the tapped one's site, and that the toolbar's back arrow finishes About.
 */
package com.welvibex.gujarattraffic_echallan_rtomemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Opens the screen that the home screen's button starts. */
    static <T extends Activity> T open(int button, Class<T> screen) throws Exception {
        Activity home = AppStartTest.launch();
        home.findViewById(button).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // Building from the captured intent keeps any extras the home button put on it.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void penaltyChartLoadsTheBundledPdf() throws Exception {
        PDfActivity chart = open(R.id.penalty, PDfActivity.class);
        // The stub PDFView clears recycled only once the asset opened and began with the PDF
        // header.
        assertFalse(chart.pdfView.isRecycled());
    }

    @Test
    public void ememoGridOpensTheTappedCitysSite() throws Exception {
        EmemoActivity ememo = open(R.id.ememo, EmemoActivity.class);
        assertEquals(5, ememo.operatorList.getAdapter().getItemCount());
        // Position 2 is the third city; its row's click starts ACTION_VIEW with that item's url.
        ememo.operatorList.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent site = shadowOf(ememo).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://www.suratcitypolice.org/#getchallan", site.getDataString());
    }

    @Test
    public void backArrowClosesEachInnerScreen() throws Exception {
        Activity about = open(R.id.aboutapp, About.class);
        // android.R.id.home is the item id the action bar's up arrow sends.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }
}
