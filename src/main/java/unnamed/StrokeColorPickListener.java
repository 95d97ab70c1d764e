package unnamed;

import android.preference.Preference;

/** Colour-picker result by kind; kind 0 is the custom outline colour, as StrokeColorChangeListener. */
public final class StrokeColorPickListener implements Preference.OnPreferenceChangeListener {
    public final int kind;
    public final Object target;

    public StrokeColorPickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        return new StrokeColorChangeListener((OptionClickListener) target).onPreferenceChange(preference, newValue);
    }
}
