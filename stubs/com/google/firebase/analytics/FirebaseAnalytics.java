// Stand-in for Firebase Analytics: a (the measurement client) logs each event; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    public static FirebaseAnalytics instance;
    public final Recorder a = new Recorder();

    /**
     * Ignores the context, which the real getInstance needs.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public static class Param {
        public static final String ITEM_ID = "item_id";
    }

    public static class Recorder {
        public void e(String origin, String name, Bundle params, boolean a, boolean b, Long timestamp) {
            Log.i("FirebaseAnalytics", name + " " + params);
        }
    }
}
