// Stand-in for AppCompatDelegate: holds the window callback that hears of the action menu.
package host;

import android.view.Window;
import menu.MenuModel;

public class ActivityDelegate {
    private final Window.Callback callback;

    public ActivityDelegate(Window.Callback callback) {
        this.callback = callback;
    }

    public Window.Callback getWindowCallback() {
        return callback;
    }

    // 108 = FEATURE_SUPPORT_ACTION_BAR.
    public void closeActionMenu(MenuModel menu) {
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
