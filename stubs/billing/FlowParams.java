// Stand-in for Play Billing's BillingFlowParams: the ProductParams to buy.
package billing;

import java.util.ArrayList;

public class FlowParams {
    public final ArrayList items;

    public FlowParams(ArrayList items) {
        this.items = items;
    }
}
