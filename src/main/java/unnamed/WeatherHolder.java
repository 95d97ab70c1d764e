package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A weather widget row: the weather info it shows; a tap opens the weather screen. */
public class WeatherHolder extends FrameLayout {
    public Object weatherInfo;

    public WeatherHolder(Context context) {
        super(context);
    }

    /** The info shown, as the weather screen takes it. */
    @SuppressWarnings("unchecked")
    public static <T> T getWeatherInfo(WeatherHolder holder) {
        return (T) holder.weatherInfo;
    }
}
