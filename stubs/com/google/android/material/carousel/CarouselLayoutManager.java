// Stand-in for Material's CarouselLayoutManager (not served): its keylines are worked out again when its list's layout changes (R8 name d).
package com.google.android.material.carousel;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CarouselLayoutManager extends LinearLayoutManager {
    public int keylineRefreshes;

    /** Recomputes the keylines for the new size, then lays the items out again. */
    public static void d(CarouselLayoutManager manager) {
        manager.keylineRefreshes++;
        manager.requestLayout();
    }
}
