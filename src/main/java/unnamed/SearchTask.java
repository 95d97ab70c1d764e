package unnamed;

import com.example.search.SearchActivity;

/** Loads the search screen's top sites from TopSites.txt (UiTaskRunnable 23). */
public final class SearchTask {
    public final SearchActivity activity;

    public SearchTask(SearchActivity activity) {
        this.activity = activity;
    }

    /** Reads the list and shows it on the screen's thread. */
    public void load() {
        this.activity.runOnUiThread(new UiTaskRunnable(this, 23));
    }
}
