package unnamed;

/** Callback whose kind picks the receiver: kind 8 hands a chosen icon pack to IconPackHostFragment. */
public final class DispatchCallback {
    public final Object target;
    public final int kind;

    public DispatchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onResult(Object value) {
        if (kind == 8) {
            ((IconPackHostFragment) target).onIconPackSelected((String) value);
        }
    }
}
