// Stand-in for Material TabLayout.Tab: one tab with its layout, position and button; tapping the button selects it.
package tabs;

import com.google.android.material.tabs.TabLayout;

public class TabEntry {
    public final TabLayout parent;
    public int position = -1;
    public final TabButton view;

    public TabEntry(TabLayout parent) {
        this.parent = parent;
        view = new TabButton(parent.getContext());
        view.setOnClickListener(v -> parent.g(this));
    }

    public TabEntry setText(CharSequence text) {
        view.setText(text);
        return this;
    }
}
