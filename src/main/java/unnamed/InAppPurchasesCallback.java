/*
 * Stores the latest purchases query answer: the result, plus the returned purchases only when its
 * response code is 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the answer of the "inapp" purchases query for its owner. */
public final class InAppPurchasesCallback implements PurchasesCallback {
    public final Object owner;
    public final int kind;
    public QueryResult result;
    public final ArrayList purchases = new ArrayList();

    public InAppPurchasesCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onResult(QueryResult result, List purchases) {
        this.result = result;
        // Cleared first so each answer replaces the last one, and a failed query leaves the list
        // empty, not stale.
        this.purchases.clear();
        if (result.responseCode == 0) {
            this.purchases.addAll(purchases);
        }
    }
}
