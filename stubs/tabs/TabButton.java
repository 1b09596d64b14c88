// Stand-in for Material TabLayout.TabView: the button showing one tab's text.
package tabs;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class TabButton extends TextView {
    public TabButton(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }
}
