// Stand-in for AppCompat's TextView styleable: framework attrs in id order; index 14 plays emojiCompatEnabled.
package app.res;

import static android.R.attr.*;

public final class Styleables {
    public static final int[] TEXT_VIEW = {textAppearance, drawableTop, drawableBottom, drawableLeft, drawableRight,
            drawableStart, drawableEnd, drawableTint, drawableTintMode, autoSizeTextType, autoSizeStepGranularity,
            autoSizePresetSizes, autoSizeMinTextSize, autoSizeMaxTextSize, fallbackLineSpacing};
}
