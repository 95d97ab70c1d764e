package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The app's billing client: the fetched product details and who hears about them. */
public final class BillingConnection {
    public final Store store = new Store();
    public final ProductDetailsListener listener;

    public BillingConnection(ProductDetailsListener listener) {
        this.listener = listener;
    }

    public static final class Store {
        public final List productDetails = new ArrayList();
    }
}
