package unnamed;

import android.app.Activity;

/** The pro-version purchase: its billing connection and whether it is connected. */
public final class PurchaseHelper {
    public final Activity activity;
    public final BillingConnection connector;
    public boolean connected;

    public PurchaseHelper(Activity activity, BillingConnection connector) {
        this.activity = activity;
        this.connector = connector;
    }
}
