package app.home;

import android.view.KeyEvent;
import android.widget.TextView;

import app.home.HomeFragment;

/**
 * Editor action listener of the home ingredient box (kind 1): the action key adds the ingredient.
 */
public final class IngredientActionListener implements TextView.OnEditorActionListener {
    public final Object target;

    public IngredientActionListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        HomeFragment.addIngredient((HomeFragment) target);
        return true;
    }
}
