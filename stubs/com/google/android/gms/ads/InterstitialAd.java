// Stand-in for AdMob's interstitial. There is no ad network or ad screen here: a loaded request makes
// an ad ready (listener onAdLoaded), and showing it opens (onAdOpened) and at once closes (onAdClosed)
// it.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            // This closes at once; a real ad closes when the user dismisses it.
            listener.onAdClosed();
        }
    }
}
