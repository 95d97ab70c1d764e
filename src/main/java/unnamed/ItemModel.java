package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The items of a list screen, in display order. */
public final class ItemModel {
    public final List<ItemInfo> items = new ArrayList<>();
}
