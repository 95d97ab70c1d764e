package unnamed;

import java.util.ArrayList;

/** Told the items and categories a search found. */
public interface SearchCallback {
    void onSearchResultsLoaded(ArrayList items, ArrayList categories);
}
