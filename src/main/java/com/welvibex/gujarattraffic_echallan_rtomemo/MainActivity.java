/*
 * Home screen: four buttons open About, EmemoActivity, PDfActivity or a share chooser, and the
 * screen carries the same two banners as the others. On create it also listens to BasicDetails/Id
 * in Firebase Realtime Database. It copies that record's facebookAd and googleAd values into
 * PrefManager as the FacebookAd and GoogleAd flags that each screen's onResume reads. A
 * StartupTask is posted at the end of onCreate, and onDestroy undoes the task, the database
 * listener and the Facebook banner.
 */
package com.welvibex.gujarattraffic_echallan_rtomemo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.traffic.helper.BasicDetails;
import com.traffic.helper.PrefManager;
import com.traffic.helper.StartupTask;

public class MainActivity extends AppCompatActivity {
    public View ememoButton;
    public View shareButton;
    public View penaltyButton;
    public View aboutButton;
    public AdView adView;
    public LinearLayout bannerContainer;
    public com.facebook.ads.AdView facebookBanner;
    public ImageView adImage;
    public FirebaseDatabase database;
    public DatabaseReference basicDetails;
    public ValueEventListener detailsListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // A failure while attaching the listener is only printed; the screen still builds, and
        // detailsListener stays null, so onDestroy skips its removal.
        try {
            database = FirebaseDatabase.getInstance();
            basicDetails = database.getReference("BasicDetails");
            // The listener keeps firing on later changes until onDestroy removes it, rewriting both
            // flags each time; screens read the new values on their next resume.
            detailsListener = basicDetails.child("Id").addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    c.d.b.b.c.m.u.b_2.b(dataSnapshot.getValue().toString());
                    // Map the snapshot value onto the ad settings model
                    BasicDetails details = dataSnapshot.getValue(BasicDetails.class);
                    // A flag of 1 enables a network; onResume treats any other value as off.
                    PrefManager.getInstance(MainActivity.this).setInt("FacebookAd", details.facebookAd);
                    PrefManager.getInstance(MainActivity.this).setInt("GoogleAd", details.googleAd);
                    c.d.b.b.c.m.u.b_2.b("Basic details:" + details.toString());
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        adView = findViewById(R.id.adView);
        bannerContainer = findViewById(R.id.banner_container);
        penaltyButton = findViewById(R.id.penalty);
        ememoButton = findViewById(R.id.ememo);
        aboutButton = findViewById(R.id.aboutapp);
        shareButton = findViewById(R.id.share);
        adImage = findViewById(R.id.adimg);

        // Each of the first three buttons starts one screen on top of this one, and this activity
        // stays in the back stack.
        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, About.class);
                startActivity(intent);
            }
        });
        ememoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, EmemoActivity.class);
                startActivity(intent);
            }
        });
        penaltyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, PDfActivity.class);
                startActivity(intent);
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain-text send intent whose body ends with the store link built from this
                // app's own package name.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");

                String textToShare = "\u0ab6\u0ac1 \u0aa4\u0aae\u0abe\u0ab0\u0ac7 \u0aaa\u0aa3 \u0aae\u0ac7\u0aae\u0acb \u0aab\u0abe\u0a9f\u0acd\u0aaf\u0acb . . ?\n" +
                        "\n" +
                        "\u0aa4\u0acb \u0a86\u0a9c\u0ac7 \u0a9c \u0a86 \u0a8f\u0aaa\u0acd\u0ab2\u0abf\u0a95\u0ac7\u0ab6\u0aa8 \u0aa1\u0abe\u0a89\u0aa8\u0ab2\u0acb\u0aa1 \u0a95\u0ab0\u0acb.\n" +
                        "\n" +
                        "\u0a86 \u0a8f\u0aaa \u0aa6\u0acd\u0ab5\u0abe\u0ab0\u0abe \u0aa4\u0aae\u0ac7 \u0aa4\u0aae\u0abe\u0ab0\u0abe \u0ab5\u0abe\u0ab9\u0aa8 \u0aa8\u0a82\u0aac\u0ab0 \u0aaa\u0ab0\u0aa5\u0ac0 \u0aa4\u0aae\u0abe\u0ab0\u0ac7 \u0a95\u0acb\u0a88 \u0aae\u0ac7\u0aae\u0acb \u0aa8\u0ac0\u0a95\u0ab3\u0acd\u0aaf\u0acb \u0a9b\u0ac7\u0a95\u0ac7 \u0aa8\u0ab9\u0abf \u0a8f \u0a9c\u0abe\u0aa3\u0ac0 \u0ab6\u0a95\u0acb \u0a9b\u0acb \u0a85\u0aa8\u0ac7 \u0aa4\u0ab0\u0aa4 \u0a9c \u0a93\u0aa8\u0ab2\u0abe\u0a87\u0aa8 \u0aaa\u0ac7\u0aaf\u0aae\u0ac7\u0aa8\u0acd\u0a9f \u0a95\u0ab0\u0ac0\u0aa8\u0ac7 \u0aae\u0ac7\u0aae\u0acb \u0aad\u0ab0\u0ac0 \u0ab6\u0a95\u0acb \u0a9b\u0acb \u0a8f \u0aaa\u0aa3 \u0aae\u0ac7\u0aae\u0acb \u0a98\u0ab0\u0ac7 \u0aaa\u0ab9\u0acb\u0a82\u0a9a\u0acd\u0aaf\u0abe \u0aaa\u0ab9\u0ac7\u0ab2\u0abe.\n" +
                        "\n" +
                        "https://play.google.com/store/apps/details?id=" + getPackageName();

                share.putExtra(Intent.EXTRA_SUBJECT,
                        "Share");

                share.putExtra(Intent.EXTRA_TEXT, textToShare);
                // The chooser lists the apps that accept text/plain, under the title "Sharing
                // link".
                startActivity(Intent.createChooser(share, "Sharing link"));
            }
        });

        // Posted with zero delay, so it runs on the main thread after onCreate has returned, not
        // inside it; the reference is kept so onDestroy can cancel it if it has not run yet.
        startupTask = new StartupTask(this);
        handler.postDelayed(startupTask, 0);
    }

    public int counter = 0;
    public Runnable startupTask;
    /**
     * Created on the UI thread, so it posts to the main looper.
     */
    public Handler handler = new Handler();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the startup task if it is still queued, so it cannot run against a destroyed
        // screen.
        handler.removeCallbacks(startupTask);
        if (detailsListener != null) {
            // Removed from the same child it was added to; basicDetails is always set when
            // detailsListener is, because the reference is fetched first.
            basicDetails.child("Id").removeEventListener(detailsListener);
        }
        if (facebookBanner != null) {
            facebookBanner.destroy();
        }
    }



    /**
     * Counts each click toward App's daily limit of more than two clicks and logs it.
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
        // Resets the count on a new day before the Google flag and the limit are checked.
        App.getInstance().resetDailyCounter();
        if (PrefManager.getInstance(MainActivity.this).getInt("GoogleAd") == 1) {
            AdRequest.Builder builder = new AdRequest.Builder();
            String deviceId = "809BF50D55750875446FAA137B315B17";
            builder.addTestDevice(deviceId);
            AdRequest adRequest = builder.build();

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

        // Each resume builds a fresh Facebook banner after destroying the last, even when the flag
        // is off and the new banner is never attached.
        if (facebookBanner != null) {
            facebookBanner.destroy();
        }
        facebookBanner = new com.facebook.ads.AdView(MainActivity.this, getString(R.string.fblivesmall), AdSize.BANNER_HEIGHT_50);
        if (PrefManager.getInstance(MainActivity.this).getInt("FacebookAd") == 1) {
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
}
