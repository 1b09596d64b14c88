/*
 * Provider that builds a jb.c_2 from seven injected providers. Every call to get calls get on each
 * of them, so each call constructs a new instance from whatever those providers return at that
 * moment.
 */
package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import javax.inject.Provider;

import y8.g_2;

public final class PerfInitializerFactory implements Provider {
    public final Provider app;
    public final Provider appStateMonitor;
    public final Provider configResolver;
    public final Provider gaugeCollector;
    public final Provider traceConfig;
    public final Provider remoteConfigManager;
    public final Provider sessionManager;


    /**
     * The parameter order matches the argument order used in get, which differs from the order the
     * fields are declared in.
     */
    public PerfInitializerFactory(final Provider app, final Provider configResolver,
                                  final Provider gaugeCollector, final Provider traceConfig, final Provider remoteConfigManager, final Provider appStateMonitor, final Provider sessionManager) {
        this.app = app;
        this.configResolver = configResolver;
        this.gaugeCollector = gaugeCollector;
        this.traceConfig = traceConfig;
        this.remoteConfigManager = remoteConfigManager;
        this.appStateMonitor = appStateMonitor;
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object get() {
        // configResolver and traceConfig are both cast to bb.c_2. Swapping those two arguments
        // would still compile but would pass each object into the other's slot.
        return new jb.c_2(
                (g_2) this.app.get(),
                (bb.c_2) this.configResolver.get(),
                (cb.d_2) this.gaugeCollector.get(),
                (bb.c_2) this.traceConfig.get(),
                (RemoteConfigManager) this.remoteConfigManager.get(),
                (lb.a_2) this.appStateMonitor.get(),
                (SessionManager) this.sessionManager.get());
    }
}
