package unnamed;

public interface ActionSupplier {
}
