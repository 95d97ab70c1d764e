package com.jallevia.slidingmenu.lib;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;

import unnamed.MenuRunnable;
import unnamed.PageCallback;

/**
 * A three-page sliding container: page 0 is the left menu, 1 the content and 2 the right menu.
 * Reaching a menu page tells that side's callback.
 */
public class SlidingMenu extends FrameLayout {
    /** The page shown now, shared by the screen's menus. */
    public static int pageState = 1;
    public MenuRunnable pendingRunnable;
    public Handler handler;
    public PageCallback leftCallback;
    public PageCallback rightCallback;

    public SlidingMenu(Context context) {
        super(context);
    }
}
