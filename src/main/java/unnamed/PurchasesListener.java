package unnamed;

import java.util.List;

/** Play Billing's PurchasesResponseListener: the result of a purchases query and the purchases. */
public interface PurchasesListener {
    void onPurchasesResponse(BillingOutcome result, List purchases);
}
