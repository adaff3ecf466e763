// Stand-in for a Firebase value listener, kept under the name the app calls (see g).
package c.d.c.l;

public interface p {
    void a(a_2 snapshot);

    void a(b_2 error);
}
