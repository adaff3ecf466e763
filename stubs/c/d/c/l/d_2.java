// Stand-in for a Firebase database reference, kept under the name the app calls (see g).
package c.d.c.l;

public class d_2 {
    private final g database;
    private final String path;

    d_2(g database, String path) {
        this.database = database;
        this.path = path;
    }

    public d_2 a(String child) {
        return new d_2(database, path + "/" + child);
    }

    public p a(p listener) {
        database.listen(path, listener);
        return listener;
    }

    public void removeEventListener(p listener) {
        database.unlisten(listener);
    }

    /** Writes a value here, as the database's console does: a Map for a record, a Long for a number. */
    public void setValue(Object value) {
        database.write(path, value);
    }
}
