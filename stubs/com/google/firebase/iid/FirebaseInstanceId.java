// Stand-in for Firebase's instance id: an id made at random once.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    /**
     * Unlike Firebase, this id is not persisted.
     */
    private final String id = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getId() {
        return id;
    }
}
