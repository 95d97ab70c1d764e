package unnamed;

/** An action handed to the ActionScheduler's dispatcher. */
public interface ScheduledAction {
    void perform();
}
