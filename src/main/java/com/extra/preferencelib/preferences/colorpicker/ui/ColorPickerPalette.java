package com.extra.preferencelib.preferences.colorpicker.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ColorPickerState;

/** The swatch palette of a colour picker; h is the dialog it belongs to. */
public class ColorPickerPalette extends LinearLayout {
    public ColorPickerState h;

    public ColorPickerPalette(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
