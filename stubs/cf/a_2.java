// Stand-in for Firebase Performance's Utils: w(context) = the manifest flag firebase_performance_logcat_enabled.
package cf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class a_2 {
    public static boolean w(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData != null && metaData.getBoolean("firebase_performance_logcat_enabled", false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
