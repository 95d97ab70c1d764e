package unnamed;

import java.util.List;

/** Answer of a purchases query: the result and the purchases found. */
public interface PurchasesCallback extends PurchasesListener {
    void onResult(QueryResult result, List purchases);

    @Override
    default void onPurchasesUpdated(BillingResponse response, List purchases) {
        QueryResult result = new QueryResult();
        result.responseCode = response.responseCode;
        onResult(result, purchases);
    }
}
