/*
 * Holds the search screen's views so callers can reach the query box, the history, hot-word and
 * result panels, the top-sites list and the hot-word container without repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Views of the web search screen: the box, history, hot words, results and top sites. */
public final class SearchBinding {
    public final EditText searchEdit;
    public final View historyLayout;
    public final View hotLayout;
    public final View resultLayout;
    public final View topSitesList;
    public final LinearLayout hotWordLayout;

    /**
     * Each field is set once here and never replaced.
     */
    public SearchBinding(EditText searchEdit, View historyLayout, View hotLayout, View resultLayout, View topSitesList, LinearLayout hotWordLayout) {
        this.searchEdit = searchEdit;
        this.historyLayout = historyLayout;
        this.hotLayout = hotLayout;
        this.resultLayout = resultLayout;
        this.topSitesList = topSitesList;
        this.hotWordLayout = hotWordLayout;
    }
}
