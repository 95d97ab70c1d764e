package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weather.widget.WeatherData;
import com.weather.widget.WidgetWeatherInfo;

/**
 * The weather widget: shows the city, temperature and condition icon of its report; the report
 * is fetched on a worker and put in on the UI thread. A tap opens the weather screen.
 */
public class WidgetHelperView extends LinearLayout {
    public final TextView cityText;
    public final TextView temperatureText;
    public WeatherData weatherData;
    public final WidgetWeatherInfo info = new WidgetWeatherInfo();

    public WidgetHelperView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.cityText = new TextView(context);
        this.temperatureText = new TextView(context);
        addView(this.cityText);
        addView(this.temperatureText);
        setOnClickListener(new ClickDispatcher3(this, 25));
    }

    /** The chosen city's report is fetched each time the widget is shown. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        update();
    }

    public static WeatherData getWeatherData(WidgetHelperView view) {
        return view.weatherData;
    }

    /** Fetches the chosen city's report off the UI thread. */
    public void update() {
        new Thread(new ActionRunnable(27, this, this.info), "WidgetHelperView").start();
    }

    /** Shows a report. */
    public void showWeather(WeatherData data, WidgetWeatherInfo info) {
        this.weatherData = data;
        int code = Math.min(48, Math.max(0, Integer.parseInt(data.getCondition().code)));
        info.conditionIndex = code;
        info.iconRes = WeatherData.getImageForForecast()[code];
        info.temperature = data.getCondition().temp;
        info.city = data.city;
        this.cityText.setText(data.city);
        this.temperatureText.setText(data.getCondition().temp + "°");
        this.temperatureText.setCompoundDrawablesRelativeWithIntrinsicBounds(info.iconRes, 0, 0, 0);
    }
}
