package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;

/** The recommended section as one row; a tap opens the full list. */
public class WallpaperRecommendSimpleSectionView extends SectionView {
    public WallpaperRecommendSimpleSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
