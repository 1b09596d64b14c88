// Stand-in for AndroidX BackStackRecord: a transaction replacing the fragment in the activity's "fragment_container".
package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

public class a_2 {
    // enter, exit, pop-enter, pop-exit animation res ids (0 = none)
    public int b, c, d, e;
    private final w0_2 manager;
    private Fragment fragment;

    public a_2(w0_2 manager) {
        this.manager = manager;
    }

    public a_2 d(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    // Commits at once: the old fragment is detached, the new one is created and its view put in the container.
    public void f() {
        if (fragment == manager.shown) {
            return;
        }
        Activity activity = manager.activity;
        ViewGroup container = activity.findViewById(activity.getResources()
                .getIdentifier("fragment_container", "id", activity.getPackageName()));
        if (manager.shown != null) {
            manager.shown.host = null;
        }
        container.removeAllViews();
        manager.shown = fragment;
        fragment.host = activity;
        fragment.onCreate(null);
        View view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
        if (view != null) {
            container.addView(view);
            if (b != 0) {
                view.startAnimation(AnimationUtils.loadAnimation(activity, b));
            }
        }
    }
}
