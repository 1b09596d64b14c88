// Stand-in for FirebasePerformance: the instance built from its seven parts; it keeps its two configs.
package jb;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public class c_2 {
    public final bb.c_2 config;
    public final bb.c_2 traceConfig;

    public c_2(y8.g_2 app, bb.c_2 config, cb.d_2 gaugeManager, bb.c_2 traceConfig,
               RemoteConfigManager remoteConfigManager, lb.a_2 configResolver, SessionManager sessionManager) {
        this.config = config;
        this.traceConfig = traceConfig;
    }
}
