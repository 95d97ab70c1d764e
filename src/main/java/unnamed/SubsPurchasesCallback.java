/*
 * Stores the latest query result and replaces the kept purchase list, filling it only when the
 * response code is 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the answer of the "subs" purchases query for its owner. */
public final class SubsPurchasesCallback implements PurchasesCallback {
    public final Object owner;
    public final int kind;
    public QueryResult result;
    public final ArrayList purchases = new ArrayList();

    public SubsPurchasesCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onResult(QueryResult result, List purchases) {
        this.result = result;
        // Cleared first, so a failed later query leaves no stale purchases.
        this.purchases.clear();
        if (result.responseCode == 0) {
            this.purchases.addAll(purchases);
        }
    }
}
