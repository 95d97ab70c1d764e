package unnamed;

/** Shared constants of the open-addressing tables (SlotHashMap). */
public final class HashTables {
    private HashTables() {
    }

    /** Metadata of a table with no slots: one sentinel byte, the rest empty. */
    public static final long[] emptyGroup = {0x80808080808080FFL, -1L};
}
