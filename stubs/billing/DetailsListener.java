// Stand-in for Play Billing's ProductDetailsResponseListener.
package billing;

import java.util.ArrayList;

public interface DetailsListener {
    void onDetailsLoaded(BillingOutcome outcome, ArrayList products);
}
