package unnamed;

/** A composition-local key: each provided value is a Binding. */
public abstract class BindingFactory {
    public BindingFactory(Supplier2 defaultFactory) {
    }

    public abstract Binding createBinding(Object initial);
}
