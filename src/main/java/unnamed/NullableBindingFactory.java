package unnamed;

public final class NullableBindingFactory extends BindingFactory {
    public final DefaultReflectionTypeResolver delegate;

    public NullableBindingFactory(Supplier2 delegate) {
        super(delegate);
        // This field is always DEFAULT. The constructor argument only reaches the superclass.
        this.delegate = DefaultReflectionTypeResolver.DEFAULT;
    }

    @Override
    public final Binding createBinding(Object initial) {
        // The third argument is true exactly when the initial value is null.
        return new Binding(this, initial, initial == null, delegate, true);
    }
}
