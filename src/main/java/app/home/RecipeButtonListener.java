/*
 * Handles taps on the home screen's buttons. The actionId passed to the constructor picks one
 * behavior for each listener instance. Every branch reads or writes state held by the HomeFragment
 * and its MainActivity: the recipe, ingredient and detail lists, the selected recipe, the adapters
 * and the saved-recipe database. The default branch gates a recipe search on credits, connectivity
 * and a configured failure rate. Both that branch and its credit shortcut clear
 * MainActivity.initialized before returning.
 */
package app.home;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.rendalin.tastebud.MainActivity;
import com.rendalin.tastebud.R;

import java.util.ArrayList;

import recipe.ui.IngredientClickListener;
import recipe.ui.RecipeAdapter;
import model.RecipeItem;
import util.AppUtils;

public final class RecipeButtonListener implements View.OnClickListener {

    /**
     * Fixed for each instance. Values 0 to 6 pick a case, and any other value, such as 7 or -1,
     * falls through to the search branch.
     */
    public final int actionId;
    public final HomeFragment fragment;

    public RecipeButtonListener(HomeFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                fragment.analytics.logEvent("ADD_INGREDIENT_BUTTON", "user added ingredient");
                HomeFragment.addIngredient(fragment);
                break;
            case 1:
                fragment.activity.showQuickBuyDialog();
                break;
            case 2:
                // Cases 2 and 3 behave alike: they search only when detailItems is non-empty and
                // a recipe is selected.
                if (fragment.activity.detailItems.size() > 0) {
                    RecipeItem selected = fragment.activity.selectedItem;
                    if(selected != null) {
                        fragment.searchGoogle(selected.title);
                    }
                }
                break;
            case 3:
                if (fragment.activity.detailItems.size() > 0) {
                    RecipeItem selected = fragment.activity.selectedItem;
                    if(selected != null) {
                        fragment.searchGoogle(selected.title);
                    }
                }
                break;
            case 4:
                // Id 4 has no action here.
                break;
            case 5:
                // The lists are replaced, not cleared, so the ingredient adapter is rebuilt below
                // on the new ingredientItems.
                fragment.activity.recipeItems = new ArrayList<>();
                fragment.activity.ingredientItems = new ArrayList<>();
                fragment.activity.detailItems = new ArrayList<>();

                // The new adapter's clicks go through RecipeCallbacks, whose onItemClick forwards
                // to fragment.onItemClick whatever the id.
                fragment.ingredientAdapter = new RecipeAdapter(fragment.activity.ingredientItems, fragment.context, (IngredientClickListener) new RecipeCallbacks(fragment, 4));
                fragment.tasteList.setAdapter(fragment.ingredientAdapter);
                // A one-column grid shows the ingredients as a single vertical list.
                fragment.tasteList.setLayoutManager(new GridLayoutManager(fragment.context, 1));
                fragment.ingredientAdapter.notifyDataSetChanged();
                // refreshTabsAndList runs last, once the new adapter and layout manager are in
                // place.
                fragment.refreshTabsAndList();
                break;
            case 6:
                // The current label decides the direction: "Save" means not yet saved, so the
                // recipe is stored, and any other text removes it. Both branches dereference
                // selectedItem, so a recipe must be selected.
                if(fragment.saveText.getText().equals("Save")) {
                    fragment.bookmarkIcon.setImageDrawable(ContextCompat.getDrawable(fragment.context, R.drawable.ic_saved));
                    fragment.saveText.setText("Saved");
                    MainActivity mainActivity = fragment.activity;
                    String recipe = mainActivity.selectedItem.content;
                    SQLiteDatabase writableDatabase = mainActivity.recipeDatabase.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // The time in milliseconds is stored as a string built by concatenation, not
                    // as a numeric value.
                    values.put("epoch", "" + System.currentTimeMillis());
                    values.put("recipe", recipe);
                    writableDatabase.insert("recipe_table", null, values);
                } else {
                    fragment.bookmarkIcon.setImageDrawable(ContextCompat.getDrawable(fragment.context, R.drawable.ic_unsaved));
                    fragment.saveText.setText("Save");
                    MainActivity mainActivity = fragment.activity;
                    String recipe = mainActivity.selectedItem.content;
                    // Deletion matches on the recipe text, so every row with identical content is
                    // removed, not only the one inserted last.
                    mainActivity.recipeDatabase.getWritableDatabase().delete("recipe_table", "recipe=?", new String[]{recipe});
            }
            break;
            default:
                // Only pro users with no credits left are stopped here. A non-pro user skips this
                // check, and a pro user with 1 credit proceeds.
                if(fragment.quota.isPro() && fragment.quota.getCredits() <= 0) {
                    fragment.activity.showQuickBuyDialog();
                    MainActivity.initialized = false;
                    return;
                }

                if (AppUtils.isOnline(fragment.context)) {
                    // A rate of 0 skips the random draw. With a rate of 0.25, Math.random()
                    // returns a value in [0,1) that is at most 0.25 on about a quarter of clicks,
                    // and those clicks show the unavailable toast instead of searching. A rate of
                    // 1 or more always takes the toast path.
                    if(fragment.configHolder.getFailureRate() > 0.0) {
                        if(Math.random() <= fragment.configHolder.getFailureRate()) {
                            Toast.makeText(fragment.context, "Service Unavailable. Try again later.", Toast.LENGTH_LONG).show();
                            fragment.mainTitle.setText("AI Recipe Generator");
                            fragment.refreshTabsAndList();
                        } else {
                            fragment.findRecipes();
                        }
                    } else {
                        fragment.findRecipes();
                    }
                } else {
                    // An offline click only shows a toast; initialized is still cleared below.
                    Toast.makeText(fragment.context, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
                // Cleared on every path that reaches here, whether a search started, failed by the
                // random draw or was skipped offline.
                MainActivity.initialized = false;
                break;
        }
    }
}
