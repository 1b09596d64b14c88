// Stand-in for the billing library's purchase session: the client (y5.b_2) and the Activity a flow launches from.
package shop.base.app.ui.purchase;

public class PurchaseSession {
    public final Object client;
    public final Object activity;

    public PurchaseSession(Object client, Object activity) {
        this.client = client;
        this.activity = activity;
    }
}
