package unnamed;

/** State a bound view holder keeps while it is attached. */
public final class BinderState {
    public boolean attached;
}
