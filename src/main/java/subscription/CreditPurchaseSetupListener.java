package subscription;

import billing.BillingOutcome;
import billing.SetupListener;

// Kind 27 (MainActivity's SubscriptionManager): once billing is connected, the credit purchase starts.
public final class CreditPurchaseSetupListener implements SetupListener {
    public final Object target;

    public CreditPurchaseSetupListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onSetupFinished(BillingOutcome outcome) {
        if (outcome.responseCode == 0) {
            ((SubscriptionManager) target).E();
        }
    }
}
