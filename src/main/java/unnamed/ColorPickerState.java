/*
 * Builds a palette dialog of eight fixed colour swatches plus a "more" button. Tapping a swatch
 * goes through the inherited onColorSelected, which stores the colour, tells the listener and
 * dismisses the dialog. The palette field is only set once onCreateView has run, so
 * showAdvancedPicker needs the view to exist first.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.extra.preferencelib.preferences.colorpicker.ui.ColorPickerPalette;
import com.model.x.launcher.R;

/** The palette dialog of a colour setting: a swatch picks its colour, "more" opens the slider picker. */
public class ColorPickerState extends ColorPickerDialog {
    private static final int[] SWATCHES = {0xFFFFFFFF, 0xFF000000, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50, 0xFF2196F3, 0xFF9C27B0};
    public boolean alphaEnabled;
    public ColorPickerPalette palette;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        palette = new ColorPickerPalette(getActivity(), null);
        palette.h = this;
        // Swatch side is 40 dp in pixels; at density 2.75 that gives (int) 110.0 = 110 px, and
        // each swatch is added as a square of that size.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        for (final int swatch : SWATCHES) {
            View view = new View(getActivity());
            view.setBackgroundColor(swatch);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured swatch value is the exact ARGB colour that is reported, alpha
                    // included.
                    onColorSelected(swatch);
                }
            });
            palette.addView(view, size, size);
        }
        Button more = new Button(getActivity());
        more.setText(R.string.color_picker_more);
        more.setOnClickListener(new ClickDispatcher3(palette, 5));
        palette.addView(more);
        return palette;
    }

    /** Opens the slider picker seeded with the colour (ClickDispatcher3 6); its Done picks the slider colour. */
    public void showAdvancedPicker() {
        // Uses the palette built in onCreateView; called before that, palette is still null.
        new ClickDispatcher3(palette, 6).onClick(palette);
    }
}
