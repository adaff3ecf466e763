/*
 * Shows a static about screen under a back-arrow action bar, with two banner slots: one from
 * Google Mobile Ads and one from the Facebook Audience Network. Each onResume first lets App roll
 * the daily click counter over. It then reads the GoogleAd and FacebookAd ints from PrefManager,
 * and only a value of 1 turns a network on. A Google banner click raises App's shared click count,
 * and once that count passes the daily limit the Google banner stays hidden on later resumes.
 */
package com.welvibex.gujarattraffic_echallan_rtomemo;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.traffic.helper.PrefManager;

public class About extends AppCompatActivity {

    /**
     * Google banner from the layout; its visibility is decided on each resume, not at the moment
     * of a click.
     */
    public AdView adView;
    public LinearLayout bannerContainer;
    public com.facebook.ads.AdView facebookBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutapp);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        adView = findViewById(R.id.adView);
        bannerContainer = findViewById(R.id.banner_container);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar's up arrow arrives as android.R.id.home; finishing returns to the screen
        // that started this one, and the item still goes on to the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Counts each click against App's daily limit and logs a "Banner Ad Clicked" event; hiding
     * waits for the next onResume, so the third click of a day leaves the banner visible until the
     * user comes back.
     */
    public com.google.android.gms.ads.AdListener googleAdListener = new com.google.android.gms.ads.AdListener() {
        @Override
        public void onAdLeftApplication() {
        }

        @Override
        public void onAdClicked() {
            App.getInstance().incrementButtonClick();
            App.getInstance().logContentEvent("Banner Ad", "Clicked");
        }
    };
    public AdListener facebookAdListener = new AdListener() {
        @Override
        public void onError(Ad ad, AdError adError) {
        }

        @Override
        public void onAdLoaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Must run before isButtonLimitReached below, so the first resume of a new day sees a
        // count of 0 rather than yesterday's total.
        App.getInstance().resetDailyCounter();
        if (PrefManager.getInstance(About.this).getInt("GoogleAd") == 1) {
            AdRequest.Builder builder = new AdRequest.Builder();
            String deviceId = "809BF50D55750875446FAA137B315B17";
            builder.addTestDevice(deviceId);
            AdRequest adRequest = builder.build();

            // The request is made whenever the flag is 1, even when the limit check below then
            // hides the view.
            adView.loadAd(adRequest);
            adView.setAdListener(googleAdListener);

            if (App.getInstance().isButtonLimitReached()) {
                adView.setVisibility(View.GONE);
            } else {
                adView.setVisibility(View.VISIBLE);
            }

        } else {
            adView.setVisibility(View.GONE);
        }

        // A new banner object is built on every resume and the previous one destroyed;
        // removeAllViews below keeps the container from stacking the old ones.
        if (facebookBanner != null) {
            facebookBanner.destroy();
        }
        facebookBanner = new com.facebook.ads.AdView(About.this, getString(R.string.fblivesmall), AdSize.BANNER_HEIGHT_50);
        if (PrefManager.getInstance(About.this).getInt("FacebookAd") == 1) {
            bannerContainer.setVisibility(View.VISIBLE);
            // Add the ad view to your activity layout
            bannerContainer.removeAllViews();
            bannerContainer.addView(facebookBanner);

            // Set the listener for the ad
            facebookBanner.setAdListener(facebookAdListener);
            AdSettings.addTestDevice("0427e06c-fab7-4158-a6a5-245235d7ec3f");
            // Request an ad
            facebookBanner.loadAd();
        } else {
            // The container is hidden here, though a banner object was still built above.
            bannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the last banner created by onResume; earlier ones were destroyed there.
        if (facebookBanner != null) {
            facebookBanner.destroy();
        }
    }
}
