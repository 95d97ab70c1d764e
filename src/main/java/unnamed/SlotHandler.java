package unnamed;

/** The handler a HandlerProvider gives for a slot. */
public interface SlotHandler {
}
