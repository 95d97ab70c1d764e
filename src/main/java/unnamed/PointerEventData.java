package unnamed;

/** A pointer event: its changes by pointer id. */
public final class PointerEventData {
    public final ChangeArray changes;

    public PointerEventData(ChangeArray changes) {
        this.changes = changes;
    }
}
