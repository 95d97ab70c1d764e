package com.welrovan.theme.store;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import unnamed.ListScrollListener;

/**
 * One tab of the store: created with its screen, paused with it, refreshed and paged by the user,
 * who pages on by reaching the end of its list.
 */
public abstract class TabView extends FrameLayout implements ListScrollListener {
    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The screen is created: the tab loads its content. */
    public void onCreate(Bundle savedInstanceState) {
        refreshData();
    }

    /** The screen pauses; a tab with no work running has nothing to stop. */
    public void onPause() {
    }

    public abstract void refreshData();

    /** The user reached the end of the list; a tab that shows everything has no more. */
    public void loadMore() {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1) {
            loadMore();
        }
    }

    /** The theme marked as applied in this tab. */
    public String appliedPackage;

    public void setApply(String packageName) {
        appliedPackage = packageName;
    }

    public void refresh() {
        refreshData();
    }
}
