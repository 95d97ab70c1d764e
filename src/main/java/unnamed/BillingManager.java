package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the purchases the store reported; nothing counts as bought unless reported ok. */
public final class BillingManager {
    public final ArrayList purchases = new ArrayList();
    public int lastResponseCode = -1;

    public static void handlePurchases(BillingManager manager, BillingResponse response, List list) {
        manager.lastResponseCode = response.responseCode;
        if (response.responseCode == 0 && list != null) {
            manager.purchases.addAll(list);
        }
    }

    /** Told once billing setup has run. */
    public interface SetupListener {
        void onBillingClientSetupFinished();
    }

    public SetupListener listener;
    public BillingConnection client;
    public boolean connected;
}
