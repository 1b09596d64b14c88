/*
 * Forwards adapter clicks on recipes, instructions and ingredients to the HomeFragment method of
 * the same name, passing the same view, position and item name. One instance can serve as any of
 * the three listener types. The actionId is stored, but in each switch every branch makes the same
 * call, so it never changes which fragment method runs.
 */
package app.home;

import android.view.View;

import recipe.ui.IngredientClickListener;
import recipe.ui.InstructionClickListener;
import recipe.ui.RecipeClickListener;

public final class RecipeCallbacks implements RecipeClickListener, InstructionClickListener, IngredientClickListener {

    public final int actionId;
    public final HomeFragment fragment;

    public RecipeCallbacks(HomeFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onRecipeClick(View v, int pos, String itemName) {
        switch (actionId) {
            case 1:
                fragment.onRecipeClick(v, pos, itemName);
                break;
            default:
                fragment.onRecipeClick(v, pos, itemName);
                break;
        }
    }

    @Override
    public final void onInstructionClick(View v, int pos, String itemName) {
        fragment.onInstructionClick(v, pos, itemName);
    }

    @Override
    public final void onItemClick(View v, int pos, String itemName) {
        switch (actionId) {
            case 2:
                fragment.onItemClick(v, pos, itemName);
                break;
            default:
                fragment.onItemClick(v, pos, itemName);
                break;
        }
    }
}
