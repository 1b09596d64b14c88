// Stand-in for Material TabLayout: a strip of tab buttons; g(tab) selects a tab and tells the OnTabSelectedListener listeners in N.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

import tabs.TabEntry;

public class TabLayout extends FrameLayout {
    // selection listeners
    public final ArrayList N = new ArrayList();
    // the tabs (TabEntry), in order
    public final ArrayList d = new ArrayList();
    // selected position, -1 for none
    public int c = -1;
    // tab mode (1 = fixed) and gravity (0 = fill): the buttons share the strip's width
    public int E = 1;
    public int B = 0;
    // the strip holding the buttons
    public final LinearLayout f;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        f = new LinearLayout(context);
        addView(f, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getTabCount() {
        return d.size();
    }

    public TabEntry e() {
        return new TabEntry(this);
    }

    public void g(TabEntry tab) {
        c = tab.position;
        for (Object t : d) {
            ((TabEntry) t).view.setSelected(t == tab);
        }
        for (Object listener : new ArrayList(N)) {
            if (listener instanceof OnTabSelectedListener) {
                ((OnTabSelectedListener) listener).onTabSelected(tab);
            }
        }
    }

    // Told when one of the tabs is selected.
    public interface OnTabSelectedListener {
        void onTabSelected(TabEntry tab);
    }
}
