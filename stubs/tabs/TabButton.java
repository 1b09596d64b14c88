// Stand-in for Material TabLayout.TabView: the button showing one tab's text; the selected one is drawn in its own colours.
package tabs;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class TabButton extends TextView {
    public TabButton(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        setBackgroundColor(selected ? 0xFF8B5A2B : Color.TRANSPARENT);
    }
}
