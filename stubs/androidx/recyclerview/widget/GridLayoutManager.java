// Stand-in for AndroidX GridLayoutManager: lays the rows out in one column like the vertical linear one.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
    }
}
