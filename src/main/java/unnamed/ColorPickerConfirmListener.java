/*
 * Sends the colour currently set in the advanced picker's layout to the picker dialog when the
 * dialog's button is pressed; the dialog then stores it, tells its listener and dismisses itself.
 */
package unnamed;

import android.content.DialogInterface;

import com.tortadex.colorpicker.ColorPickerLayout;

/** Done of the advanced picker: the layout's colour goes to the picker dialog. */
public final class ColorPickerConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ColorPickerDialog dialog;
    public final ColorPickerLayout layout;

    public ColorPickerConfirmListener(int kind, ColorPickerDialog dialog, ColorPickerLayout layout) {
        this.kind = kind;
        this.dialog = dialog;
        this.layout = layout;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        dialog.onColorSelected(layout.getColor());
    }
}
