package com.welrovan.theme.store.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** The wallpaper detail screen's list; it keeps the scroll listener set on it, for one set later to hand back. */
public class CustomRecyclerView extends RecyclerView {
    public RecyclerView.OnScrollListener scrollListener;

    public CustomRecyclerView(Context context) {
        super(context);
    }

    @Override
    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        scrollListener = listener;
        super.setOnScrollListener(listener);
    }
}
