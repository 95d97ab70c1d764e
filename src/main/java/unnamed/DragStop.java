package unnamed;

/** Ends the DragStart it names. */
public final class DragStop implements Interaction {
    public final DragStart start;

    public DragStop(DragStart start) {
        this.start = start;
    }
}
