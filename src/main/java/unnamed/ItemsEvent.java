package unnamed;

import java.util.List;

/** A new list of items for the item listeners. */
public final class ItemsEvent {
    public final List items;

    public ItemsEvent(List items) {
        this.items = items;
    }
}
