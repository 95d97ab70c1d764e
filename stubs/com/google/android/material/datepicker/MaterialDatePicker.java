// Stand-in for com.google.android.material.datepicker.MaterialDatePicker (Material, not served): the header toggle between calendar and text input.
package com.google.android.material.datepicker;

import android.view.View;
import android.widget.Checkable;

import androidx.fragment.app.DialogFragment;

public class MaterialDatePicker extends DialogFragment {
    public static final int INPUT_MODE_CALENDAR = 0;
    public static final int INPUT_MODE_TEXT = 1;
    public int inputMode = INPUT_MODE_CALENDAR;

    /** Click on the header toggle: switches the input mode and checks the toggle in text mode. */
    public static void i(MaterialDatePicker picker, View toggle) {
        picker.inputMode = picker.inputMode == INPUT_MODE_CALENDAR ? INPUT_MODE_TEXT : INPUT_MODE_CALENDAR;
        if (toggle instanceof Checkable) {
            ((Checkable) toggle).setChecked(picker.inputMode == INPUT_MODE_TEXT);
        }
    }
}
