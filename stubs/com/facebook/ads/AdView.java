// Stand-in for the Facebook Audience Network's banner: there is no ad network here, so it shows as a
// plain strip of the banner's height, and loading tells its listener the ad is loaded.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setBackgroundColor(0xFF3B5998);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density)));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Ends the banner: it lets go of its listener, so a later load tells no one. */
    public void destroy() {
        listener = null;
    }

    public void loadAd() {
        if (listener != null) {
            // This calls back at once; the real banner loads over the network.
            listener.onAdLoaded(this);
        }
    }
}
