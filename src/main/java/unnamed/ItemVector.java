package unnamed;

/** A vector over a backing array. */
public final class ItemVector {
    public final VectorSlot[] content;

    public ItemVector(VectorSlot[] content) {
        this.content = content;
    }
}
