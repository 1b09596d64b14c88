// Stand-in for Play Billing's BillingResult: responseCode 0 = OK, 1 = USER_CANCELED.
package billing;

public class BillingOutcome {
    public final int responseCode;

    public BillingOutcome(int responseCode) {
        this.responseCode = responseCode;
    }
}
