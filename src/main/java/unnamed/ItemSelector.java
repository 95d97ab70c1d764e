package unnamed;

/** Selects an item of a launcher list. */
public interface ItemSelector {
    void select(ItemInfo item, SelectionMode mode);
}
