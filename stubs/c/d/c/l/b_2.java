// Stand-in for a Firebase database error, kept under the name the app calls; the in-memory
// database (see g) never cancels a listener.
package c.d.c.l;

public class b_2 {
}
