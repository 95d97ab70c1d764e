package unnamed;

/** A list owner and the kind of action its cells take (4: icon-preview grid, 5: theme search). */
public final class IndexedAction {
    public final Object target;
    public final int kind;

    public IndexedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
