package com.jallevia.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DefaultIndicator;

/** Loading spinner view; shows the default indicator unless told otherwise. */
public class AVLoadingIndicatorView extends View {
    public static final DefaultIndicator DEFAULT_INDICATOR = new DefaultIndicator();

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
