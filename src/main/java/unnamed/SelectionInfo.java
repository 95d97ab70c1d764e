package unnamed;

/** Where one selectable's selection starts and ends, as text offsets. */
public final class SelectionInfo {
    public final int startOffset;
    public final int endOffset;

    public SelectionInfo(int startOffset, int endOffset) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public String toString() {
        return "SelectionInfo(startOffset=" + startOffset + ", endOffset=" + endOffset + ")";
    }
}
