package unnamed;

import android.view.View;

/** A choice in the weather settings: its value and the panel of choices it sits in. */
public final class WeatherOptionItem {
    public final String value;
    public final View panel;

    public WeatherOptionItem(String value, View panel) {
        this.value = value;
        this.panel = panel;
    }

    public static String getSelection(WeatherOptionItem option) {
        return option.value;
    }
}
