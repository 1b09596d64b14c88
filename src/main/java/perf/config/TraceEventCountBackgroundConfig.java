/*
 * Describes the background trace event count setting by its fully qualified name and local cache
 * key. It does not override getRemoteKey, so that key comes from ConfigEntry.
 */
package perf.config;

import flags.ConfigEntry;

/**
 * Trace
 */
public final class TraceEventCountBackgroundConfig extends ConfigEntry {
    public static TraceEventCountBackgroundConfig INSTANCE;

    public TraceEventCountBackgroundConfig() {
        super(null);
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }

    @Override
    public final String getLocalKey() {
        return "fpr_rl_trace_event_count_bg";
    }
}
