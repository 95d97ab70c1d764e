package unnamed;

/** Kotlin's Ref.ObjectRef: a mutable box a lambda can write; kind is only the merged tag. */
public final class ValueRef {
    public final int kind;
    public Object value;

    public ValueRef(int kind) {
        this.kind = kind;
    }
}
