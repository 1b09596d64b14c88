package wb;

import billing.BillingOutcome;
import billing.SetupListener;

import subscription.SubscriptionManager;

// Kind 27 (MainActivity's SubscriptionManager): once billing is connected, the credit purchase starts.
public final class c_2 implements SetupListener {
    public final Object target;

    public c_2(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onSetupFinished(BillingOutcome outcome) {
        if (outcome.responseCode == 0) {
            ((SubscriptionManager) target).E();
        }
    }
}
