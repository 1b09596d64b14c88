// Stand-in for Material's ViewUtils: layout direction check.
package app.view;

import android.view.View;

public final class ViewHelper {
    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
