package unnamed;

/** Told of each minute tick and of date changes, besides time changes. */
public interface TimeListener extends TimeChangeListener {
    void onTimeTick();

    void onDateChange();
}
