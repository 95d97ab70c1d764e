// Stand-in for com.google.android.material.appbar.CollapsingToolbarLayout: a frame for the toolbar's
// content; this stand-in does not collapse on scroll.
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
    public CollapsingToolbarLayout(Context context) {
        super(context);
    }
}
