// Stand-in for FirebaseAnalytics: one per Application; a.zzy(name, params) records the event in events.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final Context app;
    // The measurement SDK the app logs through (this stand-in itself).
    public final FirebaseAnalytics a = this;
    // Logged events (name, params), oldest first.
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    private FirebaseAnalytics(Context app) {
        this.app = app;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAnalytics(app);
        }
        return instance;
    }

    public synchronized void zzy(String name, Bundle params) {
        events.add(new Pair<>(name, params));
    }
}
