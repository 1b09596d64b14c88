/*
 * Describes the session sampling rate setting by its fully qualified name, its remote config key,
 * which names a percentage, and its local cache key.
 */
package perf.config;

import flags.ConfigEntry;

public final class SessionSamplingRateConfig extends ConfigEntry {
    public static SessionSamplingRateConfig INSTANCE;

    public SessionSamplingRateConfig() {
        super(null);
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override
    public final String getRemoteKey() {
        return "sessions_sampling_percentage";
    }

    @Override
    public final String getLocalKey() {
        return "fpr_vc_session_sampling_rate";
    }
}
