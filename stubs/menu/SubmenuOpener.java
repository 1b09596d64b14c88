// Stand-in for CascadingMenuPopup's hover action: closes the deeper menu, then opens the entry's submenu.
package menu;

public class SubmenuOpener implements Runnable {
    private final ShownMenu next;
    private final MenuEntry entry;
    private final MenuModel menu;

    public SubmenuOpener(Object owner, ShownMenu next, MenuEntry entry, MenuModel menu, int kind) {
        this.next = next;
        this.entry = entry;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        if (entry.item.isEnabled() && entry.item.hasSubMenu()) {
            menu.performItemAction(entry.item, 0);
        }
    }
}
