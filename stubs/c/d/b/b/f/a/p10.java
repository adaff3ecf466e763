// Stand-in for the Mobile Ads initialiser, kept under the name the app calls: nothing to set up
// without an ad network.
package c.d.b.b.f.a;

import android.content.Context;

public class p10 {
    private static final p10 instance = new p10();

    public static p10 a() {
        return instance;
    }

    public void a(Context context, String appId) {
    }
}
