package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.android.colorpicker.ColorPickerLayout;

/** State of a preference colour picker dialog: its colour and whether alpha is offered. */
public class ColorPickerState extends ColorPickerDialog {
    public boolean alphaEnabled;

    /** Opens the slider picker seeded with the colour; done picks the slider colour. */
    public void showAdvancedPicker() {
        ColorPickerLayout layout = new ColorPickerLayout(getActivity(), null);
        layout.setAlphaSliderVisible(alphaEnabled);
        layout.setColor(alphaEnabled ? color : color | 0xFF000000);
        new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onColorSelected(layout.getColor());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
