package androidx.appcompat.widget;

import android.view.KeyEvent;
import android.widget.TextView;

import app.home.HomeFragment;

/**
 * Editor action listener by kind: 1 is the home ingredient box, whose action key adds the
 * ingredient.
 */
public final class h3_2 implements TextView.OnEditorActionListener {
    public final Object target;
    public final int kind;

    public h3_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        HomeFragment.addIngredient((HomeFragment) target);
        return true;
    }
}
