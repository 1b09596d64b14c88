package app.home;

import recipe.ui.InstructionClickListener;
import recipe.ui.RecipeAdapter;
import tabs.TabEntry;
import values.ValueSupplier;

/**
 * Pairs a value with an int type; both fields are final.
 */
public final class TypedValueHolder implements ValueSupplier {
    public final int type;
    public final Object value;

    public TypedValueHolder(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    // type 0: meal type tabs (value HomeFragment); type 1: the detail's Steps/Ingredients tabs.
    @Override
    public final void onTabSelected(TabEntry tab) {
        HomeFragment fragment = (HomeFragment) value;
        if (type == 0) {
            fragment.activity.currentTab = tab.position;
        } else {
            fragment.activity.favoriteItems = tab.position == 0 ? fragment.activity.selectedItem.items : fragment.activity.selectedItem.ingredients;
            fragment.tasteAdapter = new RecipeAdapter(fragment.activity.favoriteItems, fragment.context, (InstructionClickListener) fragment);
            fragment.tasteList.setAdapter(fragment.tasteAdapter);
        }
    }
}
