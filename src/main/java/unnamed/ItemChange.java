package unnamed;

/** One pending change animation: the old and new holders and the old view's move. */
public final class ItemChange {
    public androidx.recyclerview.widget.a0 oldHolder;
    public androidx.recyclerview.widget.a0 newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;

    public ItemChange(androidx.recyclerview.widget.a0 oldHolder, androidx.recyclerview.widget.a0 newHolder, int fromX, int fromY, int toX, int toY) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
