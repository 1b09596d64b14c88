/*
 * Both callbacks read the same untyped target, and its real type depends on the role. For a
 * reward, it is a MainActivity whose stored credits grow by the configured amount and whose quota
 * display is refreshed. For a billing setup result, it is a SubscriptionManager whose activity
 * starts a purchase.
 */
package app.ads;

import billing.BillingOutcome;
import billing.SetupListener;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.rendalin.tastebud.MainActivity;
import com.rendalin.tastebud.PremiumActivity;

import subscription.SubscriptionManager;

/**
 * Kind 20 (MainActivity): the rewarded ad's reward adds the configured free credits. Kind 22
 * (the paywall's SubscriptionManager): once billing is connected, the waiting purchase starts.
 */
public final class RewardAndSetupListener implements OnUserEarnedRewardListener, SetupListener {
    /**
     * Must match the callback that fires: a MainActivity for rewards, or a SubscriptionManager
     * holding a PremiumActivity for setup; otherwise the cast throws ClassCastException.
     */
    public final Object target;

    /**
     * kind is not stored.
     */
    public RewardAndSetupListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
        MainActivity activity = (MainActivity) target;
        // Read, add, write: 4 stored credits with FREE_AD_REWARD_CREDITS "3" become 7; a
        // non-numeric config value throws NumberFormatException.
        activity.preferences.setCredits(activity.preferences.getCredits() + activity.remoteConfig.getFreeCredits());
        activity.homeFragment.updateQuotaDisplay(false);
    }

    @Override
    public void onSetupFinished(BillingOutcome outcome) {
        // Any nonzero response code skips the purchase without a message or retry.
        if (outcome.responseCode == 0) {
            ((PremiumActivity) ((SubscriptionManager) target).activity).startPurchase();
        }
    }
}
