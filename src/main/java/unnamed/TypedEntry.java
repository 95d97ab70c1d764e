package unnamed;

/** A registered component paired with the class of the data it handles. */
public final class TypedEntry {
    public final Object component;
    public final ClassReference type;

    public TypedEntry(Object component, ClassReference type) {
        this.component = component;
        this.type = type;
    }
}
