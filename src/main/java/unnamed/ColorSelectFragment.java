/*
 * Shows a slider colour picker seeded with the first colour of colorInfo. Closing the dialog
 * through dismiss hands the colour shown at that moment to the callback as a one-colour ColorInfo.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.android.colorpicker.ColorPickerLayout;
import com.galnerel.edit.studio.bean.ColorInfo;

/** Colour selector: mode 0 picks one solid colour, seeded with the current one. */
public final class ColorSelectFragment extends DialogFragment {
    public int mode;
    public ColorInfo colorInfo;
    public ColorSelectCallback callback;
    public ColorPickerLayout layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = new ColorPickerLayout(inflater.getContext(), null);
        // A null colorInfo or an empty colour list falls back to white, so the picker always
        // starts with a defined colour.
        layout.setColor(colorInfo != null && !colorInfo.colors.isEmpty() ? colorInfo.colors.get(0) : Color.WHITE);
        return layout;
    }

    @Override
    public void dismiss() {
        // Both must be set: a missing callback or a view that was never created skips reporting
        // but still dismisses.
        if (callback != null && layout != null) {
            ColorInfo picked = new ColorInfo();
            picked.colors.add(layout.getColor());
            callback.onColorSelected(picked);
        }
        super.dismiss();
    }
}
