package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stores fetched product details on owner, then passes them to listener. */
public final class ProductDetailsRelay {
    public final Owner owner;
    public final ProductDetailsListener listener;

    public ProductDetailsRelay(Owner owner, ProductDetailsListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    public static final class Owner {
        public final List productDetailsList = new ArrayList();
    }
}
