package unnamed;

/** Compose ui's CollectionInfo: rows and columns, -1 when unknown. */
public final class CollectionSize {
    public final int rowCount;
    public final int columnCount;

    public CollectionSize(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}
