// Stand-in for an ad SDK's varargs debug logger: logs the parts joined under the tag.
package logging;

import android.util.Log;

public final class DebugLogger {
    public static void log(String tag, Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        Log.d(tag, sb.toString());
    }
}
