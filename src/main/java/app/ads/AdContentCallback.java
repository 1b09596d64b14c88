/*
 * Receives full-screen ad events for two kinds of ad and updates the shared state in MainActivity.
 * Kind 0 treats target as the MainActivity showing a rewarded ad, and any other kind treats target
 * as the InterstitialAdLoadListener that loaded an interstitial. The static MainActivity.adShowing
 * flag is set when content shows and cleared on dismissal or on a failure to show. The spent ad
 * reference is nulled so the same ad is not shown twice. A dismissal also starts loading the next
 * ad.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.rendalin.tastebud.MainActivity;

public final class AdContentCallback extends FullScreenContentCallback {
    /**
     * Chooses how target is cast: 0 means a MainActivity, any other value means an
     * InterstitialAdLoadListener. A mismatch throws ClassCastException on the first event.
     */
    public final int kind;
    public final Object target;

    public AdContentCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                activity.rewardedAd = null;
                MainActivity.adShowing = false;

                // Runs after rewardedAd is cleared, so the quota display is refreshed once the ad
                // is gone.
                activity.homeFragment.updateQuotaDisplay(true);

                activity.loadRewardedAd();
                break;
            }
            default: {
                InterstitialAdLoadListener listener = (InterstitialAdLoadListener) target;
                listener.activity.interstitialAd = null;

                listener.activity.loadInterstitialAd();
                // Closing an interstitial reloads both the interstitial and the rewarded ad.
                listener.activity.loadRewardedAd();

                MainActivity.adShowing = false;
                break;
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failure to show clears the ad and the flag, but unlike dismissal it starts no reload
        // here.
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                activity.rewardedAd = null;
                MainActivity.adShowing = false;
                break;
            }
            default: {
                InterstitialAdLoadListener listener = (InterstitialAdLoadListener) target;
                listener.activity.interstitialAd = null;
                MainActivity.adShowing = false;
                break;
            }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0: {
                // Both kinds set the same flag, and only dismissal or a failure to show clears it.
                MainActivity.adShowing = true;
                break;
            }
            default: {
                MainActivity.adShowing = true;

                break;
            }
        }
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                activity.analytics.logEvent("REWARD_AD_IMPRESSION", "improession for reward ad");
                break;
            }
            default: {
                // Kinds other than 0 log nothing and defer to the base callback.
                super.onAdImpression();
                break;
            }
        }
    }

    @Override
    public void onAdClicked() {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                activity.analytics.logEvent("REWARD_AD_CLICKED", "user clicked on reward ad");
                break;
            }
            default: {
                super.onAdClicked();

                break;
            }
        }
    }
}
