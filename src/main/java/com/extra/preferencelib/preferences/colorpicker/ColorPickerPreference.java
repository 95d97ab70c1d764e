package com.extra.preferencelib.preferences.colorpicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.preference.Preference;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentManager;

import unnamed.ColorCallback;
import unnamed.ColorPickerState;

/** A colour setting: a tap shows the palette, and the picked colour is saved. */
public class ColorPickerPreference extends Preference implements ColorCallback {
    public ColorPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onClick() {
        showDialog();
    }

    @Override
    public void onColorSelected(int color) {
        if (callChangeListener(color)) {
            persistInt(color);
        }
    }

    public ColorPickerPreference(Context context) {
        this(context, null);
    }

    /** Shows the palette seeded with the saved colour; the change listener is told the picked one. */
    public void showDialog() {
        ColorPickerState palette = new ColorPickerState();
        palette.color = getPersistedInt(Color.WHITE);
        palette.listener = this;
        palette.show(new FragmentManager((Activity) getContext()), "color_picker");
    }
}
