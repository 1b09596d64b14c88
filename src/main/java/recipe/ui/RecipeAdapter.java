/*
 * Backs a RecyclerView list showing one of three row types, fixed by the constructor used: plain
 * ingredient strings, numbered instruction steps with a selection icon, or recipes with a title
 * and subtitle. The kind field steers view holder creation, binding and the listener cast, so list
 * elements must be String, TasteItem or RecipeItem to match. Taps are handled by each view holder,
 * which reports them to the listener passed in. The given list itself is kept, so later changes to
 * it show once the adapter is notified.
 */
package recipe.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rendalin.tastebud.R;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import config.ConfigHolder;
import model.RecipeItem;
import model.TasteItem;
import prefs.CreditManager;

public final class RecipeAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final List items;

    /**
     * Holds one of three click listener types, cast back in onCreateViewHolder according to kind.
     */
    public final Object listener;

    // 0 = ingredients, 1 = instructions, otherwise recipes
    public final int kind;

    /**
     * Recipe mode (kind 2), with taps going to onRecipeClick.
     */
    public RecipeAdapter(ArrayList items, Context context, RecipeClickListener listener) {
        this.kind = 2;
        this.items = items;
        this.context = context;
        this.listener = listener;

        CreditManager creditManager = new CreditManager(context, 10);

        ConfigHolder configHolder = new ConfigHolder(context);
    }

    @Override
    public final int getItemCount() {
        // Every kind shows one row per list element.
        switch (kind) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (kind) {

            case 0:
                IngredientViewHolder ingredientViewHolder = (IngredientViewHolder) holder;
                // Ingredient lists hold plain strings, shown as they are.
                String ingredientItem = (String) items.get(position);
                ingredientViewHolder.nameView.setText(ingredientItem);
                return;

            case 1:
                InstructionViewHolder instructionViewHolder = (InstructionViewHolder) holder;
                String name = ((TasteItem) items.get(position)).text;
                instructionViewHolder.nameView.setText(name);
                // Step labels are 1-based: position 0 shows "1" and position 4 shows "5".
                String string = "" + (position + 1);
                instructionViewHolder.labelView.setText(string);

                // The icon is set on every bind from the item's selected flag, so a recycled row
                // never keeps the previous item's icon.
                if (((TasteItem) items.get(position)).selected) {
                    instructionViewHolder.moreView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_circle_select));
                    return;
                } else {
                    instructionViewHolder.moreView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_circle_unselect));
                    return;
                }

            default:
                RecipeViewHolder viewHolder = (RecipeViewHolder) holder;
                String titleItem = ((RecipeItem) items.get(position)).title;
                String subTextItem = ((RecipeItem) items.get(position)).subtitle;

                viewHolder.nameView.setText(titleItem);
                // The subtitle is shown with a leading tilde, for example "20 min" becomes "~20
                // min".
                String str = "~" + subTextItem;
                viewHolder.subTextView.setText(str);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: kind alone picks the layout, so all rows in one adapter share one
        // type.
        switch (kind) {

            case 0:
                // attachToRoot is false because the RecyclerView adds the view itself, while
                // passing the parent still applies its layout params.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_ingredient, parent, false);
                return new IngredientViewHolder(view, (IngredientClickListener) listener);

            case 1:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_instruction, parent, false);
                return new InstructionViewHolder(view2, (InstructionClickListener) listener);

            default:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_recipe, parent, false);
                return new RecipeViewHolder(view3, (RecipeClickListener) listener);
        }
    }

    /**
     * Instruction mode (kind 1), with taps going to onInstructionClick.
     */
    public RecipeAdapter(ArrayList items, Context context, InstructionClickListener listener) {
        this.kind = 1;
        this.items = items;
        this.context = context;
        this.listener = listener;

        CreditManager creditManager = new CreditManager(context, 10);

        ConfigHolder configHolder = new ConfigHolder(context);
    }

    /**
     * Ingredient mode (kind 0), with taps going to onItemClick.
     */
    public RecipeAdapter(ArrayList items, Context context, IngredientClickListener listener) {
        this.kind = 0;
        this.items = items;
        this.context = context;
        this.listener = listener;

        CreditManager creditManager = new CreditManager(context, 10);

        ConfigHolder configHolder = new ConfigHolder(context);
    }
}
