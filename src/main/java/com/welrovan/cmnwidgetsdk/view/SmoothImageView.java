package com.welrovan.cmnwidgetsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image view drawn with filtering, for widget photos. */
public class SmoothImageView extends ImageView {
    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
