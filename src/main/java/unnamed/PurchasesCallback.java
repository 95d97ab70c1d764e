package unnamed;

import java.util.List;

/** Answer of a purchases query: the result and the purchases found. */
public interface PurchasesCallback {
    void onResult(QueryResult result, List purchases);
}
