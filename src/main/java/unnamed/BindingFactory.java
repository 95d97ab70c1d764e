package unnamed;

/** A composition-local key: its default comes from defaultFactory, and each provided value is a Binding. */
public abstract class BindingFactory {
    public final Supplier2 defaultFactory;

    public BindingFactory(Supplier2 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public abstract Binding createBinding(Object initial);
}
