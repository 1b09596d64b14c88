/*
 * Describes the trace sampling rate setting by its fully qualified name and local cache key, and
 * inherits getRemoteKey from ConfigEntry.
 */
package perf.config;

import flags.ConfigEntry;

/**
 * Trace
 */
public final class TraceSamplingRateConfig extends ConfigEntry {
    public static TraceSamplingRateConfig INSTANCE;

    public TraceSamplingRateConfig() {
        super(null);
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }

    @Override
    public final String getLocalKey() {
        return "fpr_vc_trace_sampling_rate";
    }
}
