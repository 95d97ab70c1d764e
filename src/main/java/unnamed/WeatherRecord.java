package unnamed;

/** One feedback message and its time (ms). */
public final class WeatherRecord {
    public final String content;
    public final long time;

    public WeatherRecord(String content, long time) {
        this.content = content;
        this.time = time;
    }

    @Override
    public String toString() {
        return content;
    }
}
