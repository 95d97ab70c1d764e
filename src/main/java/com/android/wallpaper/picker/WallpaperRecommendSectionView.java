/*
 * A SectionView that adds no behaviour of its own; it only passes its context and attributes up.
 */
package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;

/** The wallpaper picker's "recommended" section. */
public class WallpaperRecommendSectionView extends SectionView {
    public WallpaperRecommendSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
