package unnamed;

/** Gets a new list of items. */
public interface ItemsListener {
    void onItems(java.util.List items);
}
