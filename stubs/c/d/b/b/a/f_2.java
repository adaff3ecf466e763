// Stand-in for AdMob's interstitial, kept under the name the app calls. There is no ad network or
// ad screen here: a loaded request makes an ad ready (listener d()), and showing it opens (e()) and
// at once closes (a()) it.
package c.d.b.b.a;

import android.content.Context;

public class f_2 {
    public final b a = new b();
    private String adUnitId;
    private a_2 listener;

    public f_2(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public class b {
        private boolean loaded;

        public void a(c_2.b request) {
            loaded = true;
            if (listener != null) {
                listener.d();
            }
        }

        public boolean a() {
            return loaded;
        }

        public void b() {
            if (!loaded) {
                return;
            }
            loaded = false;
            if (listener != null) {
                listener.e();
                listener.a();
            }
        }
    }
}
