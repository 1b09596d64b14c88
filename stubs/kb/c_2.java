// Stand-in for Firebase Performance's AppStateMonitor: counts started activities, keeps cold-start callbacks.
package kb;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class c_2 implements Application.ActivityLifecycleCallbacks {
    private static c_2 instance;
    private Application app;
    public boolean r;
    public int startedActivities;
    private final List<jb.d_2> coldStartCallbacks = new ArrayList<>();

    // one per Application: a new app starts fresh
    public static synchronized c_2 a() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || instance.app != current) {
            instance = new c_2();
            instance.app = current;
        }
        return instance;
    }

    public void c(jb.d_2 callback) {
        // Callbacks are only stored here and never called, while Firebase Performance's
        // AppStateMonitor calls them on the app's cold start.
        coldStartCallbacks.add(callback);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
