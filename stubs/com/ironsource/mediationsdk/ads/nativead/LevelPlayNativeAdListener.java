// Stand-in for IronSource's LevelPlayNativeAdListener: impression and click callbacks of a native ad.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public interface LevelPlayNativeAdListener {
    void onAdImpression(LevelPlayNativeAd ad, AdInfo info);

    void onAdClicked(LevelPlayNativeAd ad, AdInfo info);
}
