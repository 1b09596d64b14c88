// Stand-in for AppCompat's MenuBuilder, built on the platform's own.
package menu;

import android.content.Context;
import com.android.internal.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
