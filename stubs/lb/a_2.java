// Stand-in for Firebase Performance's ConfigResolver: d = perf logger, c = device cache given the app context.
package lb;

import android.content.Context;

public class a_2 {
    public static final logging.Logger d = logging.Logger.getInstance();
    private static a_2 instance;
    public final DeviceCache c = new DeviceCache();

    public static synchronized a_2 e() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public static final class DeviceCache {
        public Context context;

        public void b(Context context) {
            this.context = context;
        }
    }
}
