/*
 * Sets up Firebase performance monitoring in the constructor. It calls app.a() before reading
 * app's context and gives that context to the app state monitor. It registers a lifecycle monitor
 * with the Application at most once, and starts an app start trace on the executor when an
 * analytics provider is given. It then subscribes to remote config and starts gauge collection.
 */
package app.perf;

import android.app.Application;
import android.content.Context;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;

import s9.j_2;

import y8.g_2;

import zb.o_2;

public final class PerfInitializer {

    public PerfInitializer(g_2 app, o_2 firebaseRemoteConfig,
                    y8.a_2 analyticsProvider, Executor executorService) {
        app.a();
        Context context = app.a;
        final lb.a_2 appStateMonitor = lb.a_2.e();
        lb.a_2.d.b = cf.a_2.w(context);
        appStateMonitor.c.b(context);

        kb.c_2 lifecycleMonitor = kb.c_2.a();
        // Register the lifecycle callbacks only once.
        synchronized (lifecycleMonitor) {
            if (!lifecycleMonitor.r) {
                Context appContext = context.getApplicationContext();
                // If the application context is not an Application, nothing is registered and r
                // stays false, so a later call tries again.
                if (appContext instanceof Application) {
                    Application application = (Application) appContext;
                    application.registerActivityLifecycleCallbacks(lifecycleMonitor);
                    lifecycleMonitor.r = true;
                }
            }
        }
        lifecycleMonitor.c(new jb.d_2());

        // With a null analytics provider, the app start trace is not started here.
        if (analyticsProvider != null) {
            final AppStartTrace appStartTrace = AppStartTrace.h();
            appStartTrace.l(context);
            // The trace work runs on the given executor rather than on the calling thread.
            executorService.execute(new app.lifecycle.DeferredTask(appStartTrace, 24));
        }

        firebaseRemoteConfig.b(new j_2(this, appStateMonitor));
        SessionManager.getInstance().initializeGaugeCollection();
    }
}
