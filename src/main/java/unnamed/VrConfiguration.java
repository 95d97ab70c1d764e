package unnamed;

import java.util.List;

/** Play Billing's PurchasesUpdatedListener: told of purchases made or changed. */
public interface VrConfiguration {
    void onPurchasesUpdated(BillingOutcome result, List purchases);
}
