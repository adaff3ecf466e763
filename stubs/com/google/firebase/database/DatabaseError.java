// Stand-in for a Firebase database error; the in-memory database (see FirebaseDatabase) never cancels
// a listener.
package com.google.firebase.database;

public class DatabaseError {
}
