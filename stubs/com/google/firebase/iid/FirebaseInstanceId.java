// Stand-in for Firebase's instance id: an id made at random once.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private final String id = UUID.randomUUID().toString();

    public static FirebaseInstanceId l() {
        return instance;
    }

    public String b() {
        return id;
    }
}
