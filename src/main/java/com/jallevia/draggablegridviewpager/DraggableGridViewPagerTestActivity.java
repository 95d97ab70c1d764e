package com.jallevia.draggablegridviewpager;

import android.app.Activity;
import android.os.Bundle;

import com.jallevia.launcher.data.DrawerResortManager;

import java.util.ArrayList;

/** The drawer's sort screen: apps are dragged on pages; done stores the new order. */
public class DraggableGridViewPagerTestActivity extends Activity {
    public DrawerResortManager resortManager;
    public final ArrayList<DrawerResortManager.SortApps> pendingInserts = new ArrayList<>();
    public final ArrayList<DrawerResortManager.SortApps> pendingUpdates = new ArrayList<>();
    public DraggableGridViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = new DraggableGridViewPager(this, null);
        setContentView(pager);
    }
}
