// Stand-in for in-app messaging's Logging: debug lines.
package fiam;

import android.util.Log;

public final class DebugLog {
    public static void debug(String message) {
        Log.d("FIAM.Headless", message);
    }
}
