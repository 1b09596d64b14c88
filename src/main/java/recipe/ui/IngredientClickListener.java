/*
 * Callback for a tap on an ingredient row, given the tapped view, the row's adapter position and
 * its displayed name.
 */
package recipe.ui;

import android.view.View;

public interface IngredientClickListener {
    void onItemClick(View view, int i, String str);
}
