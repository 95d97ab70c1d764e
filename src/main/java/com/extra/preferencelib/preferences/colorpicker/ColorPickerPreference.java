package com.extra.preferencelib.preferences.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ColorCallback;
import unnamed.ColorPickerClickListener;

/** A colour setting: its dialog holds a ColorPickerLayout, and OK saves the picked colour. */
public class ColorPickerPreference extends DialogPreference implements ColorCallback {
    private ColorPickerLayout mPicker;

    public ColorPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View onCreateDialogView() {
        mPicker = new ColorPickerLayout(getContext());
        mPicker.setColor(getPersistedInt(Color.WHITE));
        return mPicker;
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        builder.setPositiveButton(android.R.string.ok, new ColorPickerClickListener(this, mPicker));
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

    /** Shows the picker outside a settings screen; OK tells the change listener the colour. */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setView(onCreateDialogView());
        onPrepareDialogBuilder(builder);
        builder.show();
    }
}
