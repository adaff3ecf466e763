/*
 * Shows the bundled charges.pdf asset in a PDF viewer, opening at its first page with swipe paging
 * and double-tap zoom. Around it sit the same two banners as the other screens. Each onResume
 * rolls App's daily counter over, then the GoogleAd and FacebookAd flags from PrefManager, each
 * enabled only at 1, decide which banner loads. Google banner clicks count toward the daily limit
 * that hides that banner.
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
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.traffic.helper.PrefManager;

public class PDfActivity extends AppCompatActivity {
    public AdView adView;
    public LinearLayout bannerContainer;
    public com.facebook.ads.AdView facebookBanner;
    public PDFView pdfView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdfactivity);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        adView = findViewById(R.id.adView);
        bannerContainer = findViewById(R.id.banner_container);
        pdfView = findViewById(R.id.pdfView);
        // The file is read from the app's assets folder by name; loading starts only when load()
        // is called after the options are set.
        PDFView.Configurator configurator = this.pdfView.fromAsset("charges.pdf");
        configurator.enableSwipe(true);
        configurator.enableDoubletap(true);
        // Pages are zero-based, so 0 opens the first page.
        configurator.defaultPage(0);
        configurator.load();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Finishing returns to the screen that opened this one, while the item still reaches the
        // superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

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
        // Must come first so that a new day's resume sees the reset count.
        App.getInstance().resetDailyCounter();
        if (PrefManager.getInstance(PDfActivity.this).getInt("GoogleAd") == 1) {
            AdRequest.Builder builder = new AdRequest.Builder();
            String deviceId = "809BF50D55750875446FAA137B315B17";
            builder.addTestDevice(deviceId);
            AdRequest adRequest = builder.build();
            // The request goes out whenever the flag is 1; the limit only decides visibility.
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

        // A new Facebook banner per resume, the previous one destroyed; removeAllViews keeps only the
        // latest in the container.
        if (facebookBanner != null) {
            facebookBanner.destroy();
        }
        facebookBanner = new com.facebook.ads.AdView(PDfActivity.this, getString(R.string.fblivesmall), AdSize.BANNER_HEIGHT_50);
        if (PrefManager.getInstance(PDfActivity.this).getInt("FacebookAd") == 1) {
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
            bannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (facebookBanner != null) {
            // Destroys whichever banner the last onResume created.
            facebookBanner.destroy();
        }
    }
}
