package com.jallevia.slidingmenu.custom;

import android.app.Activity;

/** Edits the sidebar's items; isDark picks the dark look. */
public class SidebarEditActivity extends Activity {
    public static final int CLASS_INIT = 0;
}
