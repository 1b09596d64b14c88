package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import y8.g_2;

/**
 * Provider that builds a new jb.c_2 on every get() call, pulling each dependency from its own
 * provider at that moment.
 */
public final class PerfInitializerFactory implements provide.Provider {
    public final provide.Provider app;
    public final provide.Provider appStateMonitor;
    public final provide.Provider configResolver;
    public final provide.Provider gaugeCollector;
    public final provide.Provider traceConfig;
    public final provide.Provider remoteConfigManager;
    public final provide.Provider sessionManager;


    public PerfInitializerFactory(final provide.Provider app, final provide.Provider configResolver,
                                  final provide.Provider gaugeCollector, final provide.Provider traceConfig, final provide.Provider remoteConfigManager, final provide.Provider appStateMonitor, final provide.Provider sessionManager) {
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
        // Argument order differs from field order. configResolver and traceConfig are both cast to
        // bb.c_2, so swapping them would still compile.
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
