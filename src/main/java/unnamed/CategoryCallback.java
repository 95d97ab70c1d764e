package unnamed;

/** Told the items and categories loaded. */
public interface CategoryCallback {
    void onCategoriesLoaded(java.util.ArrayList items, java.util.ArrayList categories);
}
