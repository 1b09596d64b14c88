/*
 * Delivers one native-ad callback when run. The kind chosen at construction picks the callback: 0
 * is an impression and any other value a click. The event goes to the LevelPlayNativeAdListener
 * read from the ad's field c, along with the ad and its info.
 */
package ads.nativeevents;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdEventRunnable implements Runnable {
    /**
     * Only 0 selects the impression path, and no value is rejected, so 1, 5 or -1 all deliver a
     * click.
     */
    public final int kind;
    public final LevelPlayNativeAd ad;
    public final AdInfo info;

    public NativeAdEventRunnable(LevelPlayNativeAd ad, AdInfo info, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.info = info;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AdInfo info = this.info;
        LevelPlayNativeAd ad = this.ad;

        // kind 0 reports an impression, anything else a click
        switch (kind) {
            case 0:
                // Kotlin's null check throws here if the ad is null, before its listener field is
                // read.
                Intrinsics.checkNotNullParameter(ad, "this$0");
                LevelPlayNativeAdListener listener = ad.c;
                // A null listener means the event is dropped without any error.
                if (listener != null) {
                    listener.onAdImpression(ad, info);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(ad, "this$0");
                LevelPlayNativeAdListener listener2 = ad.c;
                if (listener2 != null) {
                    listener2.onAdClicked(ad, info);
                }
        }
    }
}
