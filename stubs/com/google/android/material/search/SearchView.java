// Stand-in for Material Components' SearchView: a full-screen search panel whose top inset goes to
// its status bar spacer.
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.internal.ViewUtils;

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

    /** Pads view by its first padding plus the side insets (start and end swap in RTL). */
    public static WindowInsetsWrapper g(SearchView searchView, View view, WindowInsetsWrapper insets, ViewUtils.RelativePadding initialPadding) {
        boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int left = rtl ? initialPadding.end : initialPadding.start;
        int right = rtl ? initialPadding.start : initialPadding.end;
        view.setPadding(left + insets.left(), initialPadding.top, right + insets.right(), initialPadding.bottom);
        return insets;
    }
}
