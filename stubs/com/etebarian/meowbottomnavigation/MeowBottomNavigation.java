// Stand-in for MeowBottomNavigation: a row of icon cells; tapping one shows it (on a tan ground) and tells the listeners.
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import x6.b_2;

/**
 * This is a horizontal LinearLayout of equal cells, while the library's bar is a FrameLayout with
 * a curved, animated background.
 */
public class MeowBottomNavigation extends LinearLayout {
    private final ArrayList<b_2> models = new ArrayList<>();
    private int shown = -1;
    private Function1 onClickMenu, onReselect, onShow;

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void a(b_2 model) {
        ImageView cell = new ImageView(getContext());
        cell.setImageResource(model.b);
        cell.setOnClickListener(v -> {
            if (model.a == shown) {
                if (onReselect != null) onReselect.invoke(model);
            } else {
                c(model.a, true);
                if (onClickMenu != null) onClickMenu.invoke(model);
            }
        });
        models.add(model);
        addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    // Shows (selects) the cell with this id; animate only matters to the real bar's drawing.
    public void c(int id, boolean animate) {
        shown = id;
        for (int i = 0; i < models.size(); i++) {
            b_2 model = models.get(i);
            getChildAt(i).setSelected(model.a == id);
            getChildAt(i).setBackgroundColor(model.a == id ? 0xFFD2B48C : Color.TRANSPARENT);
            if (model.a == id && onShow != null) {
                onShow.invoke(model);
            }
        }
    }

    public void setOnClickMenuListener(Function1 listener) {
        onClickMenu = listener;
    }

    public void setOnReselectListener(Function1 listener) {
        onReselect = listener;
    }

    public void setOnShowListener(Function1 listener) {
        onShow = listener;
    }
}
