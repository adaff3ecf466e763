/*
 * Lists five entries in a two-column grid, each with a label, a drawable and a web address handed
 * to OperatorAdapter. Around the grid it runs the same two banners as the other screens. On each
 * resume the daily click counter is rolled over, the GoogleAd and FacebookAd flags from
 * PrefManager decide which banner shows, and a Google banner click counts toward the daily limit
 * that hides that banner.
 */
package com.welvibex.gujarattraffic_echallan_rtomemo;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.traffic.helper.OperatorAdapter;
import com.traffic.helper.OperatorItem;
import com.traffic.helper.PrefManager;

import java.util.ArrayList;

public class EmemoActivity extends AppCompatActivity {
    public AdView adView;
    public LinearLayout bannerContainer;
    public com.facebook.ads.AdView facebookBanner;
    public RecyclerView operatorList;
    public ArrayList<OperatorItem> operators;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ememo);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        adView = findViewById(R.id.adView);
        bannerContainer = findViewById(R.id.banner_container);
        operatorList = findViewById(R.id.operatorlist);
        // A fixed size lets RecyclerView skip re-measuring itself when items change; the list here
        // does not change after setup.
        operatorList.setHasFixedSize(true);
        // Two columns: the five entries fill three rows, and the last row holds one item.
        operatorList.setLayoutManager(new GridLayoutManager(this, 2));
        // The order of the adds is the order on screen, filled left to right, row by row.
        operators = new ArrayList<OperatorItem>();

        operators.add(new OperatorItem("રાજકોટ", R.drawable.rajkot, "https://rajkotcitypolice.co.in/"));
        operators.add(new OperatorItem("અમદાવાદ", R.drawable.ahmedabad, "https://payahmedabadechallan.org/"));
        operators.add(new OperatorItem("સુરત", R.drawable.surat, "https://www.suratcitypolice.org/#getchallan"));
        operators.add(new OperatorItem("વડોદરા", R.drawable.vadodara, "https://vadodaraechallan.co.in/"));
        operators.add(new OperatorItem("ગાંધીનગર", R.drawable.gandhinager, "https://echallan.gandhinagarpolice.com/"));

        // What a tap on an item does is decided by OperatorAdapter; this screen only supplies the
        // context and the list.
        operatorList.setAdapter(new OperatorAdapter(this, operators));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each click counts toward App's daily limit and is logged as "Banner Ad Clicked".
     */
    public com.google.android.gms.ads.AdListener googleAdListener = new com.google.android.gms.ads.AdListener() {
        @Override
        public void onAdClicked() {
            App.getInstance().incrementButtonClick();
            App.getInstance().logContentEvent("Banner Ad", "Clicked");
        }

        @Override
        public void onAdLeftApplication() {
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
        // Rolls the day over before the limit is read below.
        App.getInstance().resetDailyCounter();
        if (PrefManager.getInstance(EmemoActivity.this).getInt("GoogleAd") == 1) {
            AdRequest.Builder builder = new AdRequest.Builder();
            String deviceId = "809BF50D55750875446FAA137B315B17";
            builder.addTestDevice(deviceId);
            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);
            adView.setAdListener(googleAdListener);

            // Checked on resume only; a click made while the screen is shown takes effect the next
            // time the screen comes back.
            if (App.getInstance().isButtonLimitReached()) {
                adView.setVisibility(View.GONE);
            } else {
                adView.setVisibility(View.VISIBLE);
            }

        } else {
            adView.setVisibility(View.GONE);
        }

        // Built on every resume, the previous one destroyed, and left unattached when the Facebook
        // flag is off; the container is cleared first so banners never pile up.
        if (facebookBanner != null) {
            facebookBanner.destroy();
        }
        facebookBanner = new com.facebook.ads.AdView(EmemoActivity.this, getString(R.string.fblivesmall), AdSize.BANNER_HEIGHT_50);
        if (PrefManager.getInstance(EmemoActivity.this).getInt("FacebookAd") == 1) {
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
        // Releases the last banner created by onResume.
        super.onDestroy();
        if (facebookBanner != null) {
            facebookBanner.destroy();
        }
    }
}
