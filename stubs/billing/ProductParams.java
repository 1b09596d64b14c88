// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams: the ProductInfo in holder.first.
package billing;

import app.support.ComponentHolder;

public class ProductParams {
    public final ProductInfo product;

    public ProductParams(ComponentHolder holder) {
        product = (ProductInfo) holder.first;
    }
}
