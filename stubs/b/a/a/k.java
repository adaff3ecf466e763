// Stand-in for the activities' base class, kept under the name the app calls: a platform Activity.
package b.a.a;

import android.app.Activity;

public class k extends Activity {
    /** The screen's action bar, or null when the theme gives none. */
    public a j() {
        return getActionBar() == null ? null : new a(getActionBar());
    }
}
