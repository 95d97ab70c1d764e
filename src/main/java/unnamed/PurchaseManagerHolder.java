package unnamed;

/** Hands purchase updates to its purchase manager. */
public final class PurchaseManagerHolder {
    public final Object purchaseManager;

    public PurchaseManagerHolder(Object purchaseManager) {
        this.purchaseManager = purchaseManager;
    }
}
