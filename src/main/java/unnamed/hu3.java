package unnamed;

/** Kotlin's Ref.ObjectRef (R8 name hu3): a value a lambda shares with its caller. */
public final class hu3 {
    public Object a;
}
