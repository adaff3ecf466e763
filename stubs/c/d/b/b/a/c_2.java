// Stand-in for AdMob's ad request and its builder, kept under the names the app calls.
package c.d.b.b.a;

import java.util.LinkedHashSet;
import java.util.Set;

public class c_2 {
    public final b a;

    c_2(b a) {
        this.a = a;
    }

    public static class a_2 {
        public final b a = new b();

        public c_2 a() {
            return new c_2(a);
        }
    }

    /** The request's settings: the test devices. */
    public static class b {
        public final Set<String> testDevices = new LinkedHashSet<>();

        public void a(String deviceId) {
            testDevices.add(deviceId);
        }
    }
}
