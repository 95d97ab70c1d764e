package com.tortadex.picmotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The layer over the preview where the motion paths and fixed points are drawn. */
public class TextureCoordinateView extends View {
    public TextureCoordinateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Redraws the paths over a newly shown picture. */
    public void refresh() {
        invalidate();
    }
}
