// Stand-in for AndroidX FragmentManager: the activity and the fragment now shown in its "fragment_container".
package androidx.fragment.app;

import android.app.Activity;

public class w0_2 {
    final Activity activity;
    Fragment shown;

    public w0_2(Activity activity) {
        this.activity = activity;
    }
}
