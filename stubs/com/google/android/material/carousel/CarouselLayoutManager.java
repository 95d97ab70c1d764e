// Stand-in for Material's CarouselLayoutManager (not served): its items are laid out again when its list's layout changes (R8 name d).
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    /** Lays the items out again for the new size. */
    public static void d(CarouselLayoutManager manager) {
        manager.requestLayout();
    }
}
