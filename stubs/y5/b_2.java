// Stand-in for Play Billing's BillingClient: connects at once, answers product details from the request, and every purchase flow ends unpaid unless a test called approveNextPurchase().
package y5;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import billing.BillingOutcome;
import billing.DetailsListener;
import billing.FlowParams;
import billing.ProductInfo;
import billing.ProductParams;
import billing.PurchasesListener;
import billing.SetupListener;

public class b_2 {
    // Test hook state: the application whose next purchase flow comes back purchased.
    private static Application approvedFor;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesListener listener;
    private boolean ready;

    public b_2(Context context, PurchasesListener listener) {
        this.listener = listener;
    }

    // For tests only: the next purchase flow launched in the current application is paid.
    public static void approveNextPurchase() {
        approvedFor = ActivityThread.currentApplication();
    }

    // startConnection
    public void g(SetupListener setupListener) {
        main.post(() -> {
            ready = true;
            setupListener.onSetupFinished(new BillingOutcome(0));
        });
    }

    // isReady
    public boolean c() {
        return ready;
    }

    // endConnection
    public void a() {
        ready = false;
    }

    // isFeatureSupported: 0 OK for subscriptions, -2 FEATURE_NOT_SUPPORTED, -1 SERVICE_DISCONNECTED
    public BillingOutcome b(String feature) {
        return new BillingOutcome(!ready ? -1 : "subscriptions".equals(feature) ? 0 : -2);
    }

    // queryProductDetailsAsync
    public void e(q_2 params, DetailsListener detailsListener) {
        ArrayList details = new ArrayList();
        for (Object product : params.products) {
            details.add(new ProductInfo(((n4.a_2) product).d, ((n4.a_2) product).e));
        }
        main.post(() -> detailsListener.onDetailsLoaded(new BillingOutcome(0), details));
    }

    // launchBillingFlow: the purchase comes back as the bought product ids, or USER_CANCELED (1) with none.
    public BillingOutcome launchFlow(Activity activity, FlowParams params) {
        ArrayList productIds = new ArrayList();
        for (Object item : params.items) {
            productIds.add(((ProductParams) item).product.productId);
        }
        boolean paid = approvedFor != null && approvedFor == activity.getApplication();
        approvedFor = null;
        main.post(() -> listener.onPurchasesUpdated(new BillingOutcome(paid ? 0 : 1), paid ? productIds : null));
        return new BillingOutcome(0);
    }
}
