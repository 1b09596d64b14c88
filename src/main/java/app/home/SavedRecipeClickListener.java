/*
 * Adapts a saved-recipe tap for a ListFragment: onRecipeClick casts the held target to
 * ListFragment and forwards the view, position and id, while unwrap returns that same target
 * whatever holder it is given.
 */
package app.home;

import android.view.View;

import androidx.appcompat.widget.h4_2;

import dispatch.Dispatcher;
import recipe.ui.RecipeClickListener;
import values.ValueUnwrapper;

public final class SavedRecipeClickListener implements RecipeClickListener, Dispatcher, ValueUnwrapper {
  public final Object target;

  public SavedRecipeClickListener(Object target) {
    this.target = target;
  }

  @Override
  public void onRecipeClick(View view, int pos, String id) {
    ((ListFragment) target).onRecipeClick(view, pos, id);
  }

  @Override
  public Object unwrap(h4_2 holder) {
    return target;
  }

  public SavedRecipeClickListener(Object target, int variant) {
    this.target = target;
  }
}
