package unnamed;

/** A value built by a ProductFactory. */
public interface Product {
}
