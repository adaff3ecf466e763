// Stand-in for the action bar the activities' base gives, kept under the name the app calls: it
// hands on to the platform ActionBar.
package b.a.a;

import android.app.ActionBar;

public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void c(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void d(boolean showHome) {
        actionBar.setDisplayShowHomeEnabled(showHome);
    }
}
