// Stand-in for AdMob's ad listener base, kept under the name the app calls: a() closed, a(int)
// failed to load, c() clicked, d() loaded, e() opened, f() left the app; each does nothing here.
package c.d.b.b.a;

public class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }
}
