package unnamed;

/** Play Billing's BillingBroadcastManager: passes purchase broadcasts to the app's listener. */
public final class BroadcastBridge {
    public VrConfiguration listener;

    public BroadcastBridge(VrConfiguration listener) {
        this.listener = listener;
    }
}
