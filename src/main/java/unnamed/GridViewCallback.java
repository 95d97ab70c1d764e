package unnamed;

/** Runs a rearrange of its grid once a drag ends. */
public final class GridViewCallback {
    public final Object target;

    public GridViewCallback(Object target) {
        this.target = target;
    }
}
