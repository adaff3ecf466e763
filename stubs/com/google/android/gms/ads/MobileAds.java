// Stand-in for the Mobile Ads initialiser: nothing to set up without an ad network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
