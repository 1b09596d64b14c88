// Stand-in for an R8-merged clock helper: e() is the current time in ms (device clock, advanced by Robolectric).
package l;

import android.os.SystemClock;

public final class c_2 {
    public static long e() {
        return SystemClock.elapsedRealtime();
    }
}
