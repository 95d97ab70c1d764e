package unnamed;

/** Told the items and categories a search found. */
public interface SearchCallback {
    void onSearchResultsLoaded(java.util.ArrayList items, java.util.ArrayList categories);
}
