package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A weather widget; keeps the data it shows for the weather screen. */
public class WeatherWidgetHelper extends FrameLayout {
    public Object weatherData;

    public WeatherWidgetHelper(Context context) {
        super(context);
    }

    /** The data shown, as the weather screen takes it. */
    @SuppressWarnings("unchecked")
    public static <T> T getWeatherData(WeatherWidgetHelper helper) {
        return (T) helper.weatherData;
    }
}
