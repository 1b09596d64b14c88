/*
 * Describes the foreground memory capture frequency setting for sessions, in milliseconds, by
 * three keys: its fully qualified name, the key read from remote config and the key used in the
 * local cache.
 */
package perf.config;

import flags.ConfigEntry;

/**
 * Gauge
 */
public final class SessionMemoryCaptureFrequencyConfig extends ConfigEntry {
    public static SessionMemoryCaptureFrequencyConfig INSTANCE;

    public SessionMemoryCaptureFrequencyConfig() {
        super(null);
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }

    @Override
    public final String getRemoteKey() {
        return "sessions_memory_capture_frequency_fg_ms";
    }

    @Override
    public final String getLocalKey() {
        return "fpr_session_gauge_memory_capture_frequency_fg_ms";
    }
}
