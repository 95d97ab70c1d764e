package unnamed;

/** A value provided for a composition-local key, with how it was provided. */
public final class Binding {
    public final BindingFactory key;
    public final Object value;
    public final DefaultReflectionTypeResolver resolver;

    public Binding(BindingFactory key, Object value, boolean explicitNull, DefaultReflectionTypeResolver resolver, boolean canOverride) {
        this.key = key;
        this.value = value;
        this.resolver = resolver;
    }
}
