package unnamed;

import java.util.List;

/** Play Billing's purchases listener: the result of a purchases query or update and the purchases. */
public interface PurchasesListener {
    void onPurchasesUpdated(BillingResponse result, List purchases);

    /** A BillingResult answer (e.g. a timeout) is passed on with its response code. */
    default void onPurchasesResponse(BillingOutcome result, List purchases) {
        onPurchasesUpdated(new BillingResponse(result.responseCode), purchases);
    }
}
