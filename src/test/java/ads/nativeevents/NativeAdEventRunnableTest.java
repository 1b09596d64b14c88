/*
 * Checks that NativeAdEventRunnable reads the ad's listener when it runs rather than when it is
 * built. Kind 0 must report an impression and kind 1 a click. A run while no listener is set must
 * throw nothing and record nothing.
 */
package ads.nativeevents;

import static org.junit.Assert.*;
import java.util.*;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import org.junit.Test;

public class NativeAdEventRunnableTest {
    // Events reach the current listener; none: dropped.
    @Test
    public void deliversToTheCurrentListener() {
        List<Object> got = new ArrayList<>();
        LevelPlayNativeAd ad = new LevelPlayNativeAd();
        AdInfo info = new AdInfo();
        // Runs before any listener is set.
        Runnable impression = new NativeAdEventRunnable(ad, info, 0);
        impression.run();
        // Installed after the runnable was created, so delivery must look up ad.c at run time.
        ad.c = new LevelPlayNativeAdListener() {
            public void onAdImpression(LevelPlayNativeAd a, AdInfo i) { got.add(List.of("impression", a, i)); }
            public void onAdClicked(LevelPlayNativeAd a, AdInfo i) { got.add(List.of("click", a, i)); }
        };
        impression.run();
        new NativeAdEventRunnable(ad, info, 1).run();
        // Exactly two events, in order; the early run left no trace.
        assertEquals(List.of(List.of("impression", ad, info), List.of("click", ad, info)), got);
    }
}
