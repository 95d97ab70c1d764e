package unnamed;

/** Hands out the handler for a slot. */
public interface HandlerProvider {
    SlotHandler handlerFor(int slot, boolean flag);
}
