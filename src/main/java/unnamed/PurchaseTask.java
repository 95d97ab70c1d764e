// Stand-in for Play Billing's purchase flow (Play Billing is not served): no product can be bought here.
package unnamed;

import android.widget.Toast;

/** Starts buying one product; a product the store has no details for cannot be bought. */
public final class PurchaseTask implements Runnable {
    public final PurchaseHelper helper;

    public PurchaseTask(PurchaseHelper helper, String productId) {
        this.helper = helper;
    }

    @Override
    public void run() {
        if (helper.connector.store.productDetails.isEmpty()) {
            Toast.makeText(helper.activity, "Purchase is not available now", Toast.LENGTH_SHORT).show();
        }
    }
}
