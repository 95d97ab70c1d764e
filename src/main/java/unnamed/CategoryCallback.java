package unnamed;

import java.util.ArrayList;

/** Told the items and categories loaded. */
public interface CategoryCallback {
    void onCategoriesLoaded(ArrayList items, ArrayList categories);
}
