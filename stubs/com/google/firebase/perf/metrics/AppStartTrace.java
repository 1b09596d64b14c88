// Stand-in for Firebase Performance's AppStartTrace: watches the app's activities, notes a background start.
package com.google.firebase.perf.metrics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class AppStartTrace implements Application.ActivityLifecycleCallbacks {
    private static final AppStartTrace INSTANCE = new AppStartTrace();
    private Application app;
    boolean activityCreated;
    public boolean startedFromBackground;

    public static AppStartTrace h() {
        return INSTANCE;
    }

    // registers with the app (once per Application: a new app starts fresh)
    public synchronized void l(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext instanceof Application && appContext != app) {
            app = (Application) appContext;
            activityCreated = false;
            startedFromBackground = false;
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    public synchronized void checkStartedFromBackground() {
        if (!activityCreated) {
            startedFromBackground = true;
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle state) {
        activityCreated = true;
    }

    /**
     * These callbacks do nothing in this stub, while Firebase Performance's AppStartTrace records
     * start timings in them.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
