// Stand-in for AppCompat's MenuItemHoverListener: i = hover left a menu, n = hover entered an item.
package androidx.appcompat.widget;

import android.view.MenuItem;
import menu.MenuEntry;
import menu.MenuModel;

public interface o2_2 {
    void i(MenuModel menu, MenuItem item);

    void n(MenuModel menu, MenuEntry item);
}
