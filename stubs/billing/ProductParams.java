// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams: holder.first = ProductInfo, holder.second = offer token.
package billing;

import app.support.ComponentHolder;

public class ProductParams {
    public final ProductInfo product;
    public final String offerToken;

    public ProductParams(ComponentHolder holder) {
        product = (ProductInfo) holder.first;
        offerToken = (String) holder.second;
    }
}
