package unnamed;

/** Kotlin's KProperty reference for a delegated semantics property: the key it reads and writes. */
public final class PropertyRef {
    public final SemanticsKey key;

    public PropertyRef(SemanticsKey key) {
        this.key = key;
    }
}
