/*
 * Callback told the billing outcome and the list of purchases after a purchase update.
 */
package unnamed;

import java.util.List;

/** Play Billing's PurchasesUpdatedListener. */
public interface PurchaseUpdateListener {
    void onPurchasesUpdated(BillingOutcome result, List purchases);
}
