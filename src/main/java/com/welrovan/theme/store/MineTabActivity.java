package com.welrovan.theme.store;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.tortadex.wallpaper.MineWallpaperRecyclerView;

import java.util.ArrayList;

/** The store's "mine" screen: the user's own items, one tab page shown at a time. */
public class MineTabActivity extends Activity {
    public final ArrayList<View> tabs = new ArrayList<>();
    public View currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout pages = new FrameLayout(this);
        tabs.add(new WallpaperLocalView(this, null));
        for (View tab : tabs) {
            pages.addView(tab);
        }
        setContentView(pages);
        selectTab(0);
    }

    /** Shows the tab at index and hides the others; -1 hides them all. */
    public void selectTab(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
        currentTab = index >= 0 ? tabs.get(index) : null;
    }

    public String appliedTheme;
    public boolean isRefreshing;
    public TabView themeView;
    public MineIconPackView iconPackView;
    public MineWallpaperRecyclerView wallpaperView;
}
