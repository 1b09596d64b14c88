/*
 * Handles taps on PremiumActivity's subscription screen, and kind chooses the action. Kinds 0 and
 * 1 choose the monthly plan and kind 2 the weekly plan. Each of these sets weeklySelected,
 * refreshes the selection UI, writes the product id into billingManager.e and calls startPurchase.
 * Kind 3 buys whichever plan weeklySelected already marks, without changing it. Any other kind
 * returns to MainActivity.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.rendalin.tastebud.MainActivity;
import com.rendalin.tastebud.PremiumActivity;
import com.rendalin.tastebud.R;

public final class PremiumClickListener implements View.OnClickListener {
    public final int kind;
    public final PremiumActivity activity;


    public PremiumClickListener(final PremiumActivity premiumActivity, int kind) {
        this.kind = kind;
        this.activity = premiumActivity;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            default: {
                activity.analytics.logEvent("SUBSCRIPTION_DISMISSED", "user dismissed subscription pop up");
                Intent intent = new Intent(activity, MainActivity.class);
                // CLEAR_TOP removes any activities above an existing MainActivity, and finish then
                // closes this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                activity.finish();
                break;
            }
            case 0: {
                // weeklySelected and the UI are updated before startPurchase, so a later kind 3
                // tap repeats this choice.
                activity.weeklySelected = false;
                activity.updateSelectionUi();
                activity.billingManager.e = "tastebud_soul_cloud_monthly";
                activity.startPurchase();
                break;
            }
            case 1: {
                activity.weeklySelected = false;
                activity.updateSelectionUi();
                activity.billingManager.e = "tastebud_soul_cloud_monthly";
                activity.startPurchase();
                break;
            }
            case 2: {
                activity.weeklySelected = true;
                activity.updateSelectionUi();
                activity.billingManager.e = "tastebud_soul_cloud_weekly";
                activity.startPurchase();
                break;
            }
            case 3: {
                // Example: after a kind 2 tap, weeklySelected is true, so kind 3 sets the weekly
                // product and returns early.
                if (activity.weeklySelected) {
                    activity.billingManager.e = "tastebud_soul_cloud_weekly";
                    activity.startPurchase();
                    return;
                }
                activity.billingManager.e = "tastebud_soul_cloud_monthly";
                activity.startPurchase();
                break;
            }
        }
    }
}
