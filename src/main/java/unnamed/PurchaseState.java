package unnamed;

import android.content.Context;

/** Whether the user has bought the paid features: a purchase that billing reported. */
public final class PurchaseState {
    private static PurchaseState sInstance;
    /** The purchases billing reported; its stand-in reports none. */
    public final BillingManager billingManager = new BillingManager();

    public static synchronized PurchaseState get(Context context) {
        if (sInstance == null) {
            sInstance = new PurchaseState();
        }
        return sInstance;
    }

    public boolean isPurchased() {
        return !billingManager.purchases.isEmpty();
    }
}
