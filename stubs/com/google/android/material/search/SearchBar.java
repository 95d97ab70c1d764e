// Stand-in for Material Components' SearchBar: a toolbar-like search field that stays focusable
// for accessibility while touch exploration is on.
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SearchBar extends FrameLayout {
    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Touch exploration changed: the bar takes focus from the keyboard only while it is on. */
    public static void p(SearchBar bar, boolean enabled) {
        bar.setFocusableInTouchMode(enabled);
    }
}
