package com.android.customization.model.color;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid cut into pages of rows x columns; one page is shown at a time. */
public class PageGridLayoutManager extends GridLayoutManager {
    /** The listener of the grid's pages. */
    public PageListener pageListener;

    public PageGridLayoutManager(Context context, int rows, int columns) {
        super(context, columns);
    }

    public interface PageListener {
    }
}
