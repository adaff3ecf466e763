// Stand-in for the Firebase realtime database, a server that can't be had here: one tree of Maps
// held in memory. Value listeners are called on the main thread with the value now at their path,
// once when added and again after each write at, above or below that path, until removed.
package c.d.c.l;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class g {
    private static g instance;
    private final Map<String, Object> root = new HashMap<>();
    private final Map<p, String> listeners = new LinkedHashMap<>();

    public static synchronized g b() {
        if (instance == null) {
            instance = new g();
        }
        return instance;
    }

    public d_2 a(String path) {
        return new d_2(this, path);
    }

    synchronized void listen(String path, p listener) {
        listeners.put(listener, path);
        post(listener, path);
    }

    synchronized void unlisten(p listener) {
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
        for (Map.Entry<p, String> entry : listeners.entrySet()) {
            String listened = entry.getValue() + "/";
            if ((path + "/").startsWith(listened) || listened.startsWith(path + "/")) {
                post(entry.getKey(), entry.getValue());
            }
        }
    }

    private void post(final p listener, String path) {
        Object node = root;
        for (String key : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        final a_2 snapshot = new a_2(node);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(snapshot);
            }
        });
    }
}
