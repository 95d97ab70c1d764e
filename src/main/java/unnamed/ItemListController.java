package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Holds the items a list shows and tells the list when they change. */
public final class ItemListController {
    public final ArrayList items = new ArrayList();
    public Runnable onChanged;

    public void setItems(List newItems) {
        items.clear();
        items.addAll(newItems);
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
