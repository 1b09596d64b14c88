// Stand-in base for Google Mobile Ads' full-screen ads: counts shows and plays the content callback in order.
package com.google.android.gms.ads;

public abstract class FullScreenAd {
    public int timesShown;
    public FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    // Shows now; the callback's steps (and the reward, if any, before dismissal) follow on the main looper.
    protected void present(Runnable reward) {
        timesShown++;
        FullScreenContentCallback c = callback;
        MobileAds.post(() -> {
            if (c != null) {
                c.onAdShowedFullScreenContent();
                c.onAdImpression();
            }
            if (reward != null) {
                reward.run();
            }
            if (c != null) {
                c.onAdDismissedFullScreenContent();
            }
        });
    }
}
