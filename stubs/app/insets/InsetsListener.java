// Stand-in for AndroidX OnApplyWindowInsetsListener.
package app.insets;

import android.view.View;

public interface InsetsListener {
    WindowInsets applyWindowInsets(View view, WindowInsets insets);
}
