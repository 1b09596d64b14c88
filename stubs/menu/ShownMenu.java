// Stand-in for AppCompat's CascadingMenuInfo: a menu shown by the cascading popup.
package menu;

public class ShownMenu {
    public final MenuModel menu;

    public ShownMenu(MenuModel menu) {
        this.menu = menu;
    }
}
