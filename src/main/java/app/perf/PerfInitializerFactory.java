package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import y8.g_2;

/**
 * Provider that builds a new jb.c_2 on every get() call, pulling each dependency from its own
 * provider at that moment.
 */
public final class PerfInitializerFactory implements te.a_2 {
    public final te.a_2 app;
    public final te.a_2 appStateMonitor;
    public final te.a_2 configResolver;
    public final te.a_2 gaugeCollector;
    public final te.a_2 traceConfig;
    public final te.a_2 remoteConfigManager;
    public final te.a_2 sessionManager;


    public PerfInitializerFactory(final te.a_2 app, final te.a_2 configResolver,
                                  final te.a_2 gaugeCollector, final te.a_2 traceConfig, final te.a_2 remoteConfigManager, final te.a_2 appStateMonitor, final te.a_2 sessionManager) {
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
