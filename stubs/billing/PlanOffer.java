// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails.
package billing;

public class PlanOffer {
    public final String offerToken;

    public PlanOffer(String offerToken) {
        this.offerToken = offerToken;
    }
}
