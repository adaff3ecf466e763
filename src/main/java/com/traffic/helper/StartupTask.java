package com.traffic.helper;

import com.welvibex.gujarattraffic_echallan_rtomemo.App;
import com.welvibex.gujarattraffic_echallan_rtomemo.MainActivity;

/**
 * Posted once by MainActivity after onCreate: shows the app's interstitial, whose own rules decide
 * whether it may.
 */
public class StartupTask implements Runnable {
    public MainActivity activity;

    public StartupTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This uses App's shared instance. Android creates the Application before any activity, so
        // it exists here.
        App.getInstance().showInterstitialAd();
    }
}
