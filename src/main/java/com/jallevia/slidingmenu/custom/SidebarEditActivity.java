package com.jallevia.slidingmenu.custom;

import android.app.Activity;

/** Edits the sidebar's items; isDark picks the dark look. */
public class SidebarEditActivity extends Activity {
    public static final int CLASS_INIT = 0;
    // The sidebar items in their shown order, and the list adapter that shows them.
    public final java.util.ArrayList items = new java.util.ArrayList();
    public androidx.recyclerview.widget.RecyclerView.Adapter adapter;
}
