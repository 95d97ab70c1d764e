package com.tortadex.colorpicker;

import android.content.Context;
import android.util.AttributeSet;

/** The live-effect copy of the advanced colour picker; the same picker, so one layout serves both. */
public class ColorPickerLayout extends com.android.colorpicker.ColorPickerLayout {
    public ColorPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
