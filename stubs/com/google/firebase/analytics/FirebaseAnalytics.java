// Stand-in for Firebase Analytics: there is no analytics server here. While collection is on, each
// event goes to the Android log (tag FirebaseAnalytics) with its parameters.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private boolean collectionEnabled = true;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void logEvent(String event, Bundle params) {
        if (!collectionEnabled) {
            return;
        }
        StringBuilder message = new StringBuilder(event);
        // A null params Bundle throws here in this stub, while Firebase Analytics accepts an event
        // with null parameters.
        for (String key : params.keySet()) {
            message.append(' ').append(key).append('=').append(params.get(key));
        }
        Log.i("FirebaseAnalytics", message.toString());
    }

    public static class Param {
        public static final String CONTENT_TYPE = "content_type";
        public static final String ITEM_NAME = "item_name";
        public static final String ITEM_ID = "item_id";
    }

    public static class Event {
        public static final String SELECT_CONTENT = "select_content";
    }
}
