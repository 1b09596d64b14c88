// Stand-in for WindowInsetsCompat's builder for API 29: wraps a platform WindowInsets.Builder.
package insets;

import android.view.WindowInsets;

public class InsetsBuilderApi29 extends InsetsBuilderBase {
    public final WindowInsets.Builder platform = new WindowInsets.Builder();
}
