package unnamed;

public class WeatherHolder {
}
