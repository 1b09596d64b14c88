// Stand-in for FirebasePerformance: the instance built from its seven parts, which it keeps.
package jb;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public class c_2 {
    public final y8.g_2 app;
    public final bb.c_2 config;
    public final cb.d_2 gaugeManager;
    public final bb.c_2 traceConfig;
    public final RemoteConfigManager remoteConfigManager;
    public final lb.a_2 configResolver;
    public final SessionManager sessionManager;

    public c_2(y8.g_2 app, bb.c_2 config, cb.d_2 gaugeManager, bb.c_2 traceConfig,
               RemoteConfigManager remoteConfigManager, lb.a_2 configResolver, SessionManager sessionManager) {
        this.app = app;
        this.config = config;
        this.gaugeManager = gaugeManager;
        this.traceConfig = traceConfig;
        this.remoteConfigManager = remoteConfigManager;
        this.configResolver = configResolver;
        this.sessionManager = sessionManager;
    }
}
