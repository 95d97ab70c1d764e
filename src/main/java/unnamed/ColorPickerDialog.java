package unnamed;

import androidx.fragment.app.DialogFragment;

/** Swatch colour picker dialog: the selected colour and whether alpha may be chosen. */
public class ColorPickerDialog extends DialogFragment {
    public int color;
    public boolean alphaVisible;
    public ColorSelectionListener listener;

    /** Sets the picked colour and tells the listener. */
    public void onColorSelected(int color) {
        this.color = color;
        if (listener != null) {
            listener.onColorSelected(color);
        }
        dismiss();
    }
}
