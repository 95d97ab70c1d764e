package com.android.customization.model.color;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid cut into pages of rows x columns; one page is shown at a time. */
public class PageGridLayoutManager extends GridLayoutManager {
    /** Told the page each time another page is shown. */
    public PageListener pageListener;

    public PageGridLayoutManager(int rows, int columns) {
        super(columns);
    }

    public interface PageListener {
        void onPageSelected(int page);
    }
}
