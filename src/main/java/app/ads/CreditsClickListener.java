/*
 * Handles taps in MainActivity's credits dialog, and kind chooses the action. Kind 0 shows a
 * loaded rewarded ad, 1 starts a credit purchase through the billing manager, 2 opens
 * PremiumActivity, and any other value dismisses the dialog. Each branch logs an analytics event
 * first.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.rendalin.tastebud.MainActivity;
import com.rendalin.tastebud.PremiumActivity;
import com.rendalin.tastebud.R;

public final class CreditsClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public CreditsClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                activity.analytics.logEvent("UNLIMITED_CREDITS", "user clicked on unlimited credits");
                // The dialog is dismissed before PremiumActivity starts, so it is not left open
                // behind the new screen.
                activity.quickBuyDialog.dismiss();
                activity.startActivity(new Intent(activity, PremiumActivity.class));
                activity.overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);
                break;
            }
            case 0: {
                activity.analytics.logEvent("REWARDED_AD", "user playing rewarded ad for credits");
                if (activity.rewardedAd != null) {
                    // The callback is attached before show so that show, impression, click and
                    // dismiss events reach AdContentCallback with kind 0.
                    activity.rewardedAd.setFullScreenContentCallback(new AdContentCallback(activity, 0));
                    activity.rewardedAd.show(activity, new RewardAndSetupListener(activity, 20));
                } else {
                    // When no rewarded ad is loaded, the user gets a toast instead of an ad.
                    activity.analytics.logEvent("REWARD_AD_NOT_READY", "user attempt to watch rewarded ad but it was not ready");
                    Toast.makeText(activity.getApplicationContext(), "Reward Ad not ready. Try again later", Toast.LENGTH_SHORT).show();
                    // Starts a load so that a later tap may find rewardedAd set by
                    // RewardedAdLoadListener.
                    activity.loadRewardedAd();
                }
                break;
            }
            case 1: {
                activity.analytics.logEvent("BUY_CREDITS", "user initiate credit purchase");
                // When the client check passes, the purchase starts at once. Otherwise a new
                // client is stored in billingManager.billingClient before g() is called.
                if (((y5.b_2) activity.billingManager.billingClient).c()) {
                    activity.billingManager.E();
                } else {
                    // Not connected yet: create a new client and connect before purchasing.
                    subscription.SubscriptionManager billingManager = activity.billingManager;
                    Context context = (Context) billingManager.context;
                    // A null context throws before a client is created, which leaves the old
                    // billingClient in place.
                    if (context == null) {
                        throw new IllegalArgumentException("Please provide a valid Context.");
                    }
                    y5.b_2 client = new y5.b_2(context, billingManager);
                    billingManager.billingClient = client;
                    client.g(new subscription.CreditPurchaseSetupListener(billingManager, 27));
                }
                break;
            }
            default: {
                // Reached for every kind except 0, 1 and 2.
                activity.analytics.logEvent("CREDITS_DISMISSED", "user dismissed credits pop up");
                activity.quickBuyDialog.dismiss();
                break;
            }
        }
    }
}
