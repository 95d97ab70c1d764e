package com.jallevia.launcher;

import android.view.ViewGroup;

/** A page's layout params; disableVisible marks a page that the user hid. */
public class PagedView$LayoutParams extends ViewGroup.LayoutParams {
    public boolean disableVisible;

    public PagedView$LayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }
}
