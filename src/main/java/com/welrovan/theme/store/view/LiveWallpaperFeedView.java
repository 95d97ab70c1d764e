/*
 * A frame layout that only passes its context and XML attributes to FrameLayout and adds no
 * behaviour of its own.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The store's live wallpaper tab. */
public class LiveWallpaperFeedView extends FrameLayout {
    public LiveWallpaperFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
