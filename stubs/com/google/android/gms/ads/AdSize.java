// Stand-in for Google Mobile Ads' AdSize: a banner's height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int height;

    AdSize(int height) {
        this.height = height;
    }

    // Anchored adaptive banner: a height of 15% of the width, kept within 50..90 dp.
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(Math.max(50, Math.min(90, width * 15 / 100)));
    }
}
