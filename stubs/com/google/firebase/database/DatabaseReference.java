// Stand-in for a Firebase database reference (see FirebaseDatabase).
package com.google.firebase.database;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String child) {
        return new DatabaseReference(database, path + "/" + child);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(listener);
    }

    /** Writes a value here, as the database's console does: a Map for a record, a Long for a number. */
    public void setValue(Object value) {
        // This returns no Task, unlike the real one.
        database.write(path, value);
    }
}
