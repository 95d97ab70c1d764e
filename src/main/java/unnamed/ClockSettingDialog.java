/*
 * Shows a ColorPickerLayout, seeded with the starting colour, inside an AlertDialog whose OK
 * button gets a ColorPickerClickListener over this object and the layout. onColorSelected hands a
 * chosen colour to the clock setting screen and then to the listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.extra.preferencelib.preferences.colorpicker.ColorPickerLayout;
import com.tortadex.clock.OrdinaryClockSettingActivity;

/** Colour picker dialog of the clock settings; the listener gets the picked colour. */
public final class ClockSettingDialog implements ColorCallback {
    public final Activity activity;
    public final ColorPickerLayout layout;
    public ProgressListener listener;
    /**
     * Read in onColorSelected; while false, every picked colour is made opaque.
     */
    public boolean alphaVisible;
    public boolean hexEnabled = true;

    public ClockSettingDialog(Activity activity, int color) {
        this.activity = activity;
        layout = new ColorPickerLayout(activity);
        layout.setColor(color);
    }

    public void setAlphaSliderVisible(boolean visible) {
        alphaVisible = visible;
    }

    public void setHexValueEnabled(boolean enabled) {
        hexEnabled = enabled;
    }

    public void show() {
        // A new dialog is built on each show; Cancel has no listener, so it only dismisses.
        new AlertDialog.Builder(activity)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new ColorPickerClickListener(this, layout))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** OK: the picked colour, opaque unless alpha is offered, goes to the clock screen and the listener. */
    @Override
    public void onColorSelected(int color) {
        if (!alphaVisible) {
            // Sets alpha to 0xFF and leaves RGB alone, so 0x80112233 becomes 0xFF112233.
            color |= 0xFF000000;
        }
        if (activity instanceof OrdinaryClockSettingActivity) {
            ((OrdinaryClockSettingActivity) activity).setClockColor(color);
        }
        if (listener != null) {
            listener.onColorSelected(color);
        }
    }
}
