/*
 * Load callback for rewarded ads that stores the loaded ad on MainActivity or clears it on
 * failure. CreditsClickListener's null check on rewardedAd then decides whether an ad can be
 * shown.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.rendalin.tastebud.MainActivity;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final MainActivity activity;

    public RewardedAdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        activity.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.rewardedAd = null;
    }
}
