package com.jallevia.slidingmenu.lib;

import android.content.Context;
import android.widget.FrameLayout;

/** The sliding menu's content layer; viewBehind is the menu layer it uncovers. */
public class CustomViewAbove extends FrameLayout {
    public CustomViewBehind viewBehind;

    public CustomViewAbove(Context context) {
        super(context);
    }
}
