// Stand-in for Play Billing's BillingFlowParams.Builder.
package shared;

import java.util.ArrayList;

import billing.FlowParams;

/**
 * Builds with no check on items, unlike Play Billing, where build() rejects missing product
 * details.
 */
public class FlowBuilder {
    public ArrayList items;

    public FlowBuilder(int unused) {
    }

    public FlowParams build() {
        return new FlowParams(items);
    }
}
