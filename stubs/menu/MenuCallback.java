// Stand-in for AppCompat's MenuPresenter.Callback.
package menu;

public interface MenuCallback {
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean openMenu(MenuModel menu);
}
