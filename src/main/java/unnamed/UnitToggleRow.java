/*
 * Holds the two references a temperature unit toggle needs, the weather widget activity and its
 * check view, and has no behaviour of its own.
 */
package unnamed;

import android.widget.CheckedTextView;

import com.weather.widget.WidgetWeatherActivity;

/** The weather settings' °C/°F row: checked means Celsius. */
public final class UnitToggleRow {
    public final WidgetWeatherActivity activity;
    public final CheckedTextView unitCheck;

    public UnitToggleRow(WidgetWeatherActivity activity, CheckedTextView unitCheck) {
        this.activity = activity;
        this.unitCheck = unitCheck;
    }
}
