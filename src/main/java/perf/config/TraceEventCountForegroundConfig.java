/*
 * Describes the foreground trace event count setting by its fully qualified name and local cache
 * key, and inherits getRemoteKey from ConfigEntry.
 */
package perf.config;

import flags.ConfigEntry;

public final class TraceEventCountForegroundConfig extends ConfigEntry {
    public static TraceEventCountForegroundConfig INSTANCE;

    public TraceEventCountForegroundConfig() {
        super(null);
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }

    @Override
    public final String getLocalKey() {
        return "fpr_rl_trace_event_count_fg";
    }
}
