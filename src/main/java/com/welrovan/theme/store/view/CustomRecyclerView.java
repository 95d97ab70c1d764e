package com.welrovan.theme.store.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.ScrollListener;

/** The wallpaper detail screen's list; it keeps the scroll listener set on it, for one set later to hand back. */
public class CustomRecyclerView extends RecyclerView {
    public ScrollListener scrollListener;

    public CustomRecyclerView(Context context) {
        super(context);
    }

    @Override
    public void setOnScrollListener(ScrollListener listener) {
        scrollListener = listener;
        super.setOnScrollListener(listener);
    }
}
