/*
 * When a tab is selected, records a meal type or rebuilds the recipe detail list. Type 0 stores
 * the tab index on the activity. Type 1 picks the selected recipe's steps or ingredients, builds a
 * fresh adapter over that list and attaches it to tasteList.
 */
package app.home;

import com.google.android.material.tabs.TabLayout;

import recipe.ui.InstructionClickListener;
import recipe.ui.RecipeAdapter;
import tabs.TabEntry;

/**
 * HomeFragment's tab selection listener: type 0 for the meal type tabs, type 1 for the detail's
 * Steps/Ingredients tabs.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final int type;
    public final HomeFragment fragment;

    public TabSelectListener(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabEntry tab) {
        if (type == 0) {
            // Only the index is stored; nothing is reloaded here.
            fragment.activity.currentTab = tab.position;
        } else {
            // Position 0 picks the steps; 1 or any other index picks the ingredients. selectedItem
            // must not be null.
            fragment.activity.detailItems = tab.position == 0 ? fragment.activity.selectedItem.items : fragment.activity.selectedItem.ingredients;
            // HomeFragment must implement InstructionClickListener, or this cast throws.
            fragment.detailAdapter = new RecipeAdapter(fragment.activity.detailItems, fragment.context, (InstructionClickListener) fragment);
            fragment.tasteList.setAdapter(fragment.detailAdapter);
        }
    }
}
