package unnamed;

/** Told when the time, date or time zone has changed. */
public interface TimeChangeListener {
    void onTimeChange();
}
