// Stand-in for AppCompat's Toolbar: a title bar whose expanded action view (e.g. a search field)
// collapses, and whose overflow menu shows.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public class Toolbar extends LinearLayout {
    private View expandedActionView;
    private PopupMenu overflowMenu;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void collapseActionView() {
        if (expandedActionView != null) {
            removeView(expandedActionView);
            expandedActionView = null;
        }
    }

    /** Shows the overflow popup under the toolbar; false when it has nothing to show. */
    public boolean showOverflowMenu() {
        if (overflowMenu == null) {
            overflowMenu = new PopupMenu(getContext(), this);
        }
        if (!overflowMenu.getMenu().hasVisibleItems()) {
            return false;
        }
        overflowMenu.show();
        return true;
    }
}
