package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the purchases Play Billing reports; a failed or cancelled update leaves them as they were. */
public final class PurchaseManager {
    public final List purchases = new ArrayList();

    public static void handlePurchases(PurchaseManager manager, BillingOutcome result, List purchases) {
        // 0 is BillingResponseCode.OK
        if (result.responseCode == 0 && purchases != null) {
            synchronized (manager.purchases) {
                manager.purchases.clear();
                manager.purchases.addAll(purchases);
            }
        }
    }
}
