// Stand-in for Play Billing's ProductDetails, built from the queried product id and type.
package billing;

import java.util.Collections;
import java.util.List;

public class ProductInfo {
    public final String productId;
    private final String type;
    // One offer for every product: the app reads offers.get(0) for its one-time credit product too.
    public final List offers;

    public ProductInfo(String productId, String type) {
        this.productId = productId;
        this.type = type;
        offers = Collections.singletonList(new PlanOffer("offer:" + productId));
    }

    public OneTimeOffer oneTimeOffer() {
        return "inapp".equals(type) ? new OneTimeOffer("offer:" + productId) : null;
    }
}
