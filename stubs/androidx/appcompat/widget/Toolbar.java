// Stand-in for AppCompat's Toolbar: a title bar whose expanded action view (e.g. a search field)
// can be collapsed again.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class Toolbar extends LinearLayout {
    private View expandedActionView;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void expandActionView(View actionView) {
        collapseActionView();
        expandedActionView = actionView;
        addView(actionView);
    }

    public void collapseActionView() {
        if (expandedActionView != null) {
            removeView(expandedActionView);
            expandedActionView = null;
        }
    }
}
