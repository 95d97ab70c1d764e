package unnamed;

import com.weather.widget.WeatherData;
import com.weather.widget.WidgetWeatherInfo;

/** Puts a fetched report into the weather widget on its UI thread (kind 8). */
public final class WeatherUpdateRunnable implements Runnable {
    public final WidgetHelperView view;
    public final int kind;
    public final WeatherData data;
    public final WidgetWeatherInfo info;

    public WeatherUpdateRunnable(WidgetHelperView view, int kind, WeatherData data, WidgetWeatherInfo info) {
        this.view = view;
        this.kind = kind;
        this.data = data;
        this.info = info;
    }

    @Override
    public void run() {
        this.view.showWeather(this.data, this.info);
    }
}
