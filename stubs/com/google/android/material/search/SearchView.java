// Stand-in for Material Components' SearchView: a full-screen search panel whose top inset goes to
// its status bar spacer.
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.WindowInsetsWrapper;

public class SearchView extends FrameLayout {
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Pads view by the top system inset and passes the insets on. */
    public static WindowInsetsWrapper h(SearchView searchView, View view, WindowInsetsWrapper insets) {
        view.setPadding(view.getPaddingLeft(), insets.impl.systemInsets().top, view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }
}
