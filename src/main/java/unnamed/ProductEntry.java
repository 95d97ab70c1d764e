package unnamed;

/** Play Billing's QueryProductDetailsParams.Product: a product's type ("inapp", "subs"). */
public final class ProductEntry {
    public final String productType;

    public ProductEntry(String productId, String productType) {
        this.productType = productType;
    }
}
