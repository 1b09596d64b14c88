/*
 * Turns loaded subscription details into a purchase flow. It casts target to SubscriptionManager,
 * builds a new PurchaseSession from the manager's billing client and activity, and passes the
 * outcome and product list unchanged to a kind-30 ValueWrapper around that session.
 */
package subscription;

import app.util.ValueWrapper;

import billing.BillingOutcome;
import billing.DetailsListener;

import java.util.ArrayList;

import shop.base.app.ui.purchase.PurchaseSession;

// Kind 28 (the paywall's SubscriptionManager): the subscription's details launch its purchase flow.
public final class SubscriptionDetailsListener implements DetailsListener {
    public final Object target;

    public SubscriptionDetailsListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onDetailsLoaded(BillingOutcome outcome, ArrayList products) {
        SubscriptionManager manager = (SubscriptionManager) target;
        // No response-code check happens here; the outcome is forwarded as received, with a fresh
        // session for each callback.
        new ValueWrapper(new PurchaseSession(manager.billingClient, manager.activity), 30).onDetailsLoaded(outcome, products);
    }
}
