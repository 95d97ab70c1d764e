package unnamed;

/** Writes the slot table while recorded operations are applied. */
public interface SlotEditor {
}
