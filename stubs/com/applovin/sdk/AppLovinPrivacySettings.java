// Stand-in for AppLovin's privacy settings: flags kept in the app's "applovin_privacy" preferences.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    private AppLovinPrivacySettings() {
    }

    /**
     * Only setters exist here, while the SDK also reads the flags back, as with
     * hasUserConsent(context).
     */
    public static void setHasUserConsent(boolean consent, Context context) {
        put(context, "has_user_consent", consent);
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
        put(context, "do_not_sell", doNotSell);
    }

    private static void put(Context context, String key, boolean value) {
        context.getSharedPreferences("applovin_privacy", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
