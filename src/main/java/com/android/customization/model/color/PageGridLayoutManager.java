package com.android.customization.model.color;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid cut into pages of rows x columns; one page is shown at a time. */
public class PageGridLayoutManager extends GridLayoutManager {
    public final int rows;
    public final int columns;
    public int currentPage;
    /** Told the page each time another page is shown. */
    public PageListener pageListener;

    public PageGridLayoutManager(int rows, int columns) {
        super(columns);
        this.rows = rows;
        this.columns = columns;
    }

    /** Shows the page's first item and tells the page listener. */
    public void scrollToPage(int page) {
        currentPage = page;
        scrollToPosition(page * rows * columns);
        if (pageListener != null) {
            pageListener.onPageSelected(page);
        }
    }

    public interface PageListener {
        void onPageSelected(int page);
    }
}
