package unnamed;

public class WeatherWidgetHelper {
}
