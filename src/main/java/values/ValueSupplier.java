package values;

import tabs.TabEntry;

/**
 * Told by TabLayout when one of its tabs is selected.
 */
public interface ValueSupplier {
    void onTabSelected(TabEntry tab);
}
