/*
 * Load callback for interstitial ads. On success it stores the ad on MainActivity and attaches an
 * AdContentCallback of kind 1 that points back at this listener, and that callback reaches the
 * activity through this listener. On failure it clears both the ad and the adShowing flag.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.rendalin.tastebud.MainActivity;

public final class InterstitialAdLoadListener extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialAdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;

        activity.interstitialAd.setFullScreenContentCallback(new AdContentCallback(this, 1));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        activity.interstitialAd = null;
        MainActivity.adShowing = false;
    }
}
