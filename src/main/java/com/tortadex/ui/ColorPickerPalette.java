package com.tortadex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ColorPickerDialog;

/** The swatch palette of a colour picker dialog; its "more" button opens the advanced picker. */
public class ColorPickerPalette extends LinearLayout {
    public ColorPickerDialog colorPickerDialog;

    public ColorPickerPalette(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
