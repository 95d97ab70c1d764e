package com.extra.preferencelib.preferences.colorpicker.ui;

import android.content.Context;
import android.util.AttributeSet;

/** The settings library's copy of the swatch palette; the same palette, so one class serves both. */
public class ColorPickerPalette extends com.android.colorpicker.ui.ColorPickerPalette {
    public ColorPickerPalette(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
