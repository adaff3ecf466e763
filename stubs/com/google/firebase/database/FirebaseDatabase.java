// Stand-in for the Firebase realtime database, a server that can't be had here: one tree of Maps
// held in memory. Value listeners are called on the main thread with the value now at their path,
// once when added and again after each write at, above or below that path, until removed.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final Map<String, Object> root = new HashMap<>();
    private final Map<ValueEventListener, String> listeners = new LinkedHashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    synchronized void listen(String path, ValueEventListener listener) {
        listeners.put(listener, path);
        post(listener, path);
    }

    synchronized void unlisten(ValueEventListener listener) {
        listeners.remove(listener);
    }

    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object value) {
        String[] keys = path.split("/");
        Map<String, Object> node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = node.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new HashMap<String, Object>();
                node.put(keys[i], child);
            }
            node = (Map<String, Object>) child;
        }
        node.put(keys[keys.length - 1], value);
        for (Map.Entry<ValueEventListener, String> entry : listeners.entrySet()) {
            String listened = entry.getValue() + "/";
            if ((path + "/").startsWith(listened) || listened.startsWith(path + "/")) {
                post(entry.getKey(), entry.getValue());
            }
        }
    }

    private void post(final ValueEventListener listener, String path) {
        Object node = root;
        for (String key : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        final DataSnapshot snapshot = new DataSnapshot(node);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }
}
