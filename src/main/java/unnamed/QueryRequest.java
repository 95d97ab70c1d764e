// Stand-in for Play Billing's purchases query (Play Billing is not served): the stand-in client has no purchases to return.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Queries the purchases of one type ("inapp" or "subs"); the stand-in billing answers unpaid. */
public final class QueryRequest implements Callable<Object> {
    public final BillingConnection client;
    public final PurchasesCallback callback;

    public QueryRequest(BillingConnection client, PurchasesCallback callback, String skuType) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public Object call() {
        callback.onResult(new QueryResult(), new ArrayList());
        return null;
    }
}
