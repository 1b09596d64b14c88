// Stand-in for Play Billing's PurchasesUpdatedListener; purchases = the bought product ids (null when none).
package billing;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesUpdated(BillingOutcome outcome, List purchases);
}
