// Stand-in for the ads library's log call, kept under the name the app calls: the Android debug log.
package c.d.b.b.c.m.u;

import android.util.Log;

public class b_2 {
    public static void b(String message) {
        Log.d("Ads", message);
    }
}
