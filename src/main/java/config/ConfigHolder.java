package config;

import android.content.Context;

/**
 * Holds the app's remote config; remoteConfig and source are the same object.
 */
public class ConfigHolder {
    public xb.c_2 remoteConfig;
    public xb.c_2 source;

    public ConfigHolder(Context context) {
        source = xb.c_2.getInstance(context);
        remoteConfig = source;
    }

    // Credits a rewarded ad gives.
    public int getFreeCredits() {
        return Integer.parseInt(source.f("FREE_AD_REWARD_CREDITS"));
    }

    // Chance in [0, 1] that a request is refused as "Service Unavailable".
    public double getFailureRate() {
        return Double.parseDouble(source.f("SERVICE_FAILURE_RATE"));
    }
}
