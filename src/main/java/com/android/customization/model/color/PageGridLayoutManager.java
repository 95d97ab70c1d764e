package com.android.customization.model.color;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid cut into pages of rows x columns; one page is shown at a time. */
public class PageGridLayoutManager extends GridLayoutManager {
    /** The listener of the grid's pages. */
    public PageListener pageListener;

    public PageGridLayoutManager(int rows, int columns) {
        super(columns);
    }

    public interface PageListener {
    }
}
