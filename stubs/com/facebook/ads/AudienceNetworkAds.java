// Stand-in for the Facebook Audience Network's initialiser: nothing to set up without an ad network.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * This does nothing, unlike the real setup.
     */
    public static void initialize(Context context) {
    }
}
