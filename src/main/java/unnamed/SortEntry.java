package unnamed;

/** An entry sorted by its key; a null key sorts first. */
public final class SortEntry {
    public final Comparable key;

    public SortEntry(Comparable key) {
        this.key = key;
    }
}
