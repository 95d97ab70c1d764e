package unnamed;

/** Builds a Product from its five parts. */
public interface ProductFactory {
    Product create(ProductParams params);
}
