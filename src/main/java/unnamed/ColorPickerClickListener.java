/*
 * Reads the picker's current color when a dialog button is pressed and hands it to the callback.
 * The value of which is ignored, so any button this listener is set on reports the color.
 */
package unnamed;

import android.content.DialogInterface;

import com.extra.preferencelib.preferences.colorpicker.ColorPickerLayout;

public final class ColorPickerClickListener implements DialogInterface.OnClickListener {
    public final ColorPickerLayout picker;
    public final ColorCallback callback;

    public ColorPickerClickListener(final ColorCallback callback, final ColorPickerLayout picker) {
        this.callback = callback;
        this.picker = picker;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final int newColor = this.picker.getColor();
        this.callback.onColorSelected(newColor);
    }
}
