package unnamed;

/** One entry of an ItemVector. */
public final class VectorSlot {
}
