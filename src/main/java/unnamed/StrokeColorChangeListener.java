/*
 * Takes a picked colour, stores it as the stroke colour of the settings reached through the click
 * listener's adapter, then reapplies the stroke.
 */
package unnamed;

import android.preference.Preference;

/** The custom outline colour from the picker: kept and applied. */
public final class StrokeColorChangeListener implements Preference.OnPreferenceChangeListener {
    public final OptionClickListener click;

    public StrokeColorChangeListener(OptionClickListener click) {
        this.click = click;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The click target must be a StrokeColorAdapter, else this cast throws.
        IconStrokeSettings settings = (IconStrokeSettings) ((StrokeColorAdapter) click.target).settings;
        settings.strokeOption.strokeColor = (Integer) newValue;
        IconStrokeSettings.applyStroke(settings);
        return true;
    }
}
