// Stand-in for AndroidX ProcessLifecycleOwner: tells observers when the app's activities come to the foreground or leave it.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

public class g0_2 {
    public static final g0_2 k = new g0_2();
    public final Registry h = new Registry();

    public static final class Registry {
        private final ArrayList<e_2> observers = new ArrayList<>();
        private Application app;
        private int started, resumed;

        public void a(e_2 observer) {
            Application current = ActivityThread.currentApplication();
            if (current != app) {
                attach(current);
            }
            observers.add(observer);
            observer.a();
            if (started > 0) {
                observer.onStart();
            }
            if (resumed > 0) {
                observer.c();
            }
        }

        // A new Application (each Robolectric test) starts with no observers and no started activities.
        private void attach(Application application) {
            app = application;
            observers.clear();
            started = 0;
            resumed = 0;
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityStarted(Activity activity) {
                    if (app == application && started++ == 0) {
                        for (e_2 o : new ArrayList<>(observers)) o.onStart();
                    }
                }

                public void onActivityResumed(Activity activity) {
                    if (app == application && resumed++ == 0) {
                        for (e_2 o : new ArrayList<>(observers)) o.c();
                    }
                }

                public void onActivityPaused(Activity activity) {
                    // Pause and stop are reported at once here, unlike ProcessLifecycleOwner,
                    // which delays them by about 700 ms so that an activity recreated on a
                    // configuration change does not count as going to the background.
                    if (app == application && resumed > 0 && --resumed == 0) {
                        for (e_2 o : new ArrayList<>(observers)) o.d();
                    }
                }

                public void onActivityStopped(Activity activity) {
                    if (app == application && started > 0 && --started == 0) {
                        for (e_2 o : new ArrayList<>(observers)) o.e();
                    }
                }

                public void onActivityCreated(Activity activity, Bundle state) {
                }

                public void onActivitySaveInstanceState(Activity activity, Bundle state) {
                }

                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
    }
}
