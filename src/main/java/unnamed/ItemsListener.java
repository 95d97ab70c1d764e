package unnamed;

import java.util.List;

/** Gets a new list of items. */
public interface ItemsListener {
    void onItems(List items);
}
