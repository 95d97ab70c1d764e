package com.liblauncher.blur.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.BlurDrawable;

/** A ConstraintLayout whose background is a BlurDrawable, as the sidebar's search bar uses. */
public class BlurConstraintLayout extends ConstraintLayout {
    public BlurConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(new BlurDrawable(0x33FFFFFF));
    }
}
