// Stand-in for Google Mobile Ads' AdView: a banner view as high as its ad size and as wide as its parent
// gives; loadAd marks it loaded on the main looper, where it shows as a plain grey strip.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    String adUnitId;
    public boolean loaded;
    private int heightPixels;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        heightPixels = Math.round(adSize.height * getResources().getDisplayMetrics().density);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), heightPixels);
    }

    public void loadAd(AdRequest request) {
        MobileAds.deliver(() -> {
            loaded = true;
            setBackgroundColor(Color.LTGRAY);
        }, error -> loaded = false);
    }
}
