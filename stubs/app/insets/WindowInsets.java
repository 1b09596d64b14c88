// Stand-in for WindowInsetsCompat: insets per type bit (1 status bars, 2 navigation bars, 4 caption bar, 8 ime, 32 mandatory gestures).
package app.insets;

import app.geometry.InsetValues;

public class WindowInsets {
    private final InsetValues[] byType = new InsetValues[8];

    public WindowInsets set(int typeMask, InsetValues insets) {
        for (int i = 0; i < 8; i++) {
            if ((typeMask & 1 << i) != 0) {
                byType[i] = insets;
            }
        }
        return this;
    }

    // The largest inset on each side among the types in the mask.
    public InsetValues getInsets(int typeMask) {
        int left = 0, top = 0, right = 0, bottom = 0;
        for (int i = 0; i < 8; i++) {
            InsetValues v = byType[i];
            if ((typeMask & 1 << i) != 0 && v != null) {
                left = Math.max(left, v.left);
                top = Math.max(top, v.top);
                right = Math.max(right, v.right);
                bottom = Math.max(bottom, v.bottom);
            }
        }
        return new InsetValues(left, top, right, bottom);
    }

    // System window bottom inset: system bars and ime.
    public int getBottomInset() {
        return getInsets(15).bottom;
    }
}
