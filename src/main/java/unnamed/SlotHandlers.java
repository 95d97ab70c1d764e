package unnamed;

public final class SlotHandlers {
    /** The one shared handler of the fixed slot (5). */
    public static final SlotHandler FIXED = new LazySlotHandler(5);
}
