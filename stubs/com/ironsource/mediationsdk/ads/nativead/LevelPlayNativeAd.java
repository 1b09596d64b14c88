// Stand-in for IronSource's LevelPlayNativeAd: holds its current listener in c (null = none).
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    public LevelPlayNativeAdListener c;
}
