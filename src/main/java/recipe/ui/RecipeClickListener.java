/*
 * Callback for a tap on a recipe row, given the tapped view, the row's adapter position and the
 * recipe's title.
 */
package recipe.ui;

import android.view.View;

public interface RecipeClickListener {
    void onRecipeClick(View view, int i, String str);
}
