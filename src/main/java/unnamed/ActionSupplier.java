package unnamed;

/** Supplies the result of an action. */
public interface ActionSupplier {
    Object apply();
}
