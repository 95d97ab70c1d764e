package unnamed;

/** A slot handler created on first use, tagged with its kind. */
public final class LazySlotHandler implements SlotHandler {
    public final int kind;

    public LazySlotHandler(int kind) {
        this.kind = kind;
    }
}
