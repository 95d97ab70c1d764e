package unnamed;

import java.util.List;

/** Play Billing's QueryProductDetailsResult: the product details found. */
public final class ProductDetailsResult {
    public final List detailsList;

    public ProductDetailsResult(List detailsList) {
        this.detailsList = detailsList;
    }
}
