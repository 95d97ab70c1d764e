package unnamed;

import android.content.Context;

/** Whether the user has bought the paid features. */
public final class PurchaseState {
    private static PurchaseState sInstance;

    public static synchronized PurchaseState get(Context context) {
        if (sInstance == null) {
            sInstance = new PurchaseState();
        }
        return sInstance;
    }

    /** Billing here is a stand-in that answers unpaid. */
    public boolean isPurchased() {
        return false;
    }
}
