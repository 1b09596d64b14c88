/*
 * Receives the completion of asynchronous recipe tasks and updates HomeFragment from their String
 * results. With actionId 0 the result is parsed into the list of recipe choices shown for picking.
 * With any other id it is parsed into one recipe, whose detail items are then displayed. Both
 * paths swap the adapter on tasteList, replace the list used by the earlier stage and end with
 * refreshTabsAndList. Failures show a toast and restore the main title.
 */
package app.home;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.rendalin.tastebud.MainActivity;

import java.util.ArrayList;

import recipe.ui.InstructionClickListener;
import recipe.ui.RecipeAdapter;
import recipe.ui.RecipeClickListener;
import model.RecipeItem;
import util.AppUtils;

public final class RecipeTaskListener implements OnCompleteListener {

    public final int actionId;
    public final HomeFragment fragment;

    public RecipeTaskListener(HomeFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task task) {
        switch (actionId) {
            case 0:
                String response = null;
                if (task.isSuccessful()) {
                    response = (String) task.getResult();
                    // A successful task can still carry the literal string "error", which is
                    // handled the same way as a failed task.
                    if(response.equals("error")) {
                        Toast.makeText(fragment.context, "Error Occurred.", Toast.LENGTH_LONG).show();
                        fragment.mainTitle.setText("AI Recipe Generator");
                        fragment.refreshTabsAndList();
                    } else {
                        fragment.activity.recipeItems = AppUtils.parseRecipes(response);

                        fragment.mainTitle.setText("Choose Recipe");

                        // Tapping a choice goes through RecipeCallbacks to fragment.onRecipeClick.
                        fragment.recipeAdapter = new RecipeAdapter(fragment.activity.recipeItems, fragment.context, (RecipeClickListener) new RecipeCallbacks(fragment, 0));
                        fragment.tasteList.setAdapter(fragment.recipeAdapter);
                        fragment.tasteList.setLayoutManager(new LinearLayoutManager(fragment.context));
                        fragment.recipeAdapter.notifyDataSetChanged();

                        // ingredientItems is replaced and the ingredient adapter notified;
                        // refreshTabsAndList runs after all list and adapter changes.
                        fragment.activity.ingredientItems = new ArrayList<>();
                        // ingredientAdapter must already be set, since it is dereferenced here.
                        fragment.ingredientAdapter.notifyDataSetChanged();
                        fragment.refreshTabsAndList();
                    }
                } else{
                    Toast.makeText(fragment.context, "Error Occurred.", Toast.LENGTH_LONG).show();
                    fragment.mainTitle.setText("AI Recipe Generator");
                    fragment.refreshTabsAndList();
                }
                break;
            default:
                if (task.isSuccessful()) {
                    // Switches to the detail view: the input section, cook button and meal-type
                    // tabs are hidden, and the save button, restart button and meal-view tabs are
                    // shown.
                    fragment.subTitle.setVisibility(View.VISIBLE);
                    fragment.inputSection.setVisibility(View.GONE);
                    fragment.saveButton.setVisibility(View.VISIBLE);
                    fragment.cookButton.setVisibility(View.GONE);
                    fragment.loadingAnimation.setVisibility(View.INVISIBLE);
                    fragment.tasteList.setVisibility(View.VISIBLE);
                    fragment.mealTypeTabs.setVisibility(View.GONE);
                    fragment.restartButton.setVisibility(View.VISIBLE);
                    fragment.mealViewTabs.setVisibility(View.VISIBLE);
                    RecipeItem item = AppUtils.parseRecipe((String) task.getResult());
                    fragment.activity.selectedItem = item;
                    // detailItems now refers to the same list object as item.items.
                    fragment.activity.detailItems = item.items;

                    // Instruction taps go through RecipeCallbacks to fragment.onInstructionClick.
                    fragment.detailAdapter = new RecipeAdapter(fragment.activity.detailItems, fragment.context, (InstructionClickListener) new RecipeCallbacks(fragment, 1));
                    fragment.tasteList.setAdapter(fragment.detailAdapter);
                    fragment.tasteList.setLayoutManager(new LinearLayoutManager(fragment.context));
                    fragment.detailAdapter.notifyDataSetChanged();

                    // The recipe choices are discarded once one is opened. recipeAdapter must
                    // already be set, because it is dereferenced next.
                    fragment.activity.recipeItems = new ArrayList<>();
                    fragment.recipeAdapter.notifyDataSetChanged();

                    fragment.refreshTabsAndList();
                } else {
                    Toast.makeText(fragment.context, "Error Occurred. Try again later", Toast.LENGTH_LONG).show();
                    fragment.mainTitle.setText("AI Recipe Generator");
                    fragment.refreshTabsAndList();
                }
                // Only the non-zero ids clear initialized; the id 0 path leaves it unchanged.
                MainActivity.initialized = false;
                break;
        }
    }
}
