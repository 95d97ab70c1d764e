package unnamed;

/** Holds the product list of a billing query. */
public interface ProductListSource {
}
