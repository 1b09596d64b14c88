// Stand-in for the IronSource SDK entry: keeps consent, metadata and the resumed activity.
package com.ironsource.mediationsdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public final class IronSource {
    public static boolean consent;
    public static final Map<String, String> metaData = new HashMap<>();
    static Activity resumedActivity;

    private IronSource() {
    }

    public static void setConsent(boolean given) {
        consent = given;
    }

    public static void setMetaData(String key, String value) {
        metaData.put(key, value);
    }

    /**
     * Only stores the activity, while the IronSource SDK passes resume and pause on to its ad
     * adapters.
     */
    public static void onResume(Activity activity) {
        resumedActivity = activity;
    }

    public static void onPause(Activity activity) {
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }
}
