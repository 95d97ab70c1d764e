package unnamed;

/** A pointer event: its raw samples (items) or, once merged, its changes keyed by pointer id. */
public final class EventBundle {
    public final Object items;
    public final int kind;
    public final EventBundle source;
    public final boolean consumed;

    public EventBundle(Object items, int kind, EventBundle source, boolean consumed) {
        this.items = items;
        this.kind = kind;
        this.source = source;
        this.consumed = consumed;
    }
}
