package subscription;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.util.ValueWrapper;

import billing.BillingOutcome;
import billing.PurchasesListener;

import com.rendalin.tastebud.MainActivity;

import java.util.List;

import prefs.CreditManager;

import purchase.PurchaseContext;

import shop.base.app.ui.purchase.PurchaseSession;

/**
 * The billing manager of MainActivity (credit purchases) and PremiumActivity (subscriptions): owns
 * the billing client and acts on what the purchase flows bring back.
 */
public class SubscriptionManager implements PurchasesListener {
    // The one-time product of the quick buy dialog's "Buy N Credits".
    private static final String CREDIT_PRODUCT = "credit_pack";

    public Object billingClient;
    public Context context;
    public Activity activity;
    // Subscription product id, set by PremiumClickListener before startPurchase.
    public String e;

    public SubscriptionManager(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        billingClient = new y5.b_2(context, this);
    }

    // Starts the credit purchase: the details of the credit product go to ValueWrapper, which launches the flow.
    public void E() {
        n4.a_2 product = new n4.a_2(null);
        product.d = CREDIT_PRODUCT;
        product.e = "inapp";
        t5.b_2 params = new t5.b_2(null);
        params.w(s8.f_2.j(1, new Object[]{product.e()}));
        PurchaseSession session = new PurchaseSession(billingClient, activity);
        ((y5.b_2) billingClient).e(new y5.q_2(params), new ValueWrapper(session, 30));
    }

    @Override
    public void onPurchasesUpdated(BillingOutcome outcome, List purchases) {
        if (outcome.responseCode != 0 || purchases == null) {
            return;
        }
        for (Object productId : purchases) {
            if (CREDIT_PRODUCT.equals(productId)) {
                new ValueWrapper(new PurchaseContext((MainActivity) activity), 31).grantCreditReward(outcome);
            } else {
                // A subscription: no ads and no credit limits from now on.
                CreditManager prefs = new CreditManager(context, 10);
                ((SharedPreferences.Editor) prefs.editor).putBoolean("subscribed", true).apply();
            }
        }
    }
}
