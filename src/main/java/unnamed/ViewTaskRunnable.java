package unnamed;

import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;
import com.weather.widget.WeatherCallback;
import com.weather.widget.WeatherData;

/** A task posted to a view; kind 14 shows a weather report in the sidebar and tells the callback. */
public final class ViewTaskRunnable implements Runnable {
    public final Object view;
    public final int kind;
    public final Object data;
    public final Object callback;

    public ViewTaskRunnable(Object view, int kind, Object data, Object callback) {
        this.view = view;
        this.kind = kind;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void run() {
        ((SidebarLayoutCustom) view).weatherView.setText(data.toString());
        ((WeatherCallback) callback).onWeather((WeatherData) data);
    }
}
