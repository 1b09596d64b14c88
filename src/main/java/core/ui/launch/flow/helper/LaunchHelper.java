package core.ui.launch.flow.helper;

import android.app.Activity;
import android.content.Context;

/**
 * The splash screen's launch-flow helper; the splash screen only builds it.
 */
public class LaunchHelper {
    public LaunchHelper(Context context, Activity activity) {
    }
}
