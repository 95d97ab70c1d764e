// Stand-in for Material Components' MaterialTimePicker: a time picker dialog whose keyboard input
// mode focuses the hour field once shown.
package com.google.android.material.timepicker;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class MaterialTimePicker {
    public View hourInput;

    /** Posted after the input mode switched to the keyboard: focus the hour and show the keyboard. */
    public static void i(MaterialTimePicker picker) {
        if (picker.hourInput != null && picker.hourInput.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) picker.hourInput.getContext().getSystemService(InputMethodManager.class);
            imm.showSoftInput(picker.hourInput, 0);
        }
    }
}
