package unnamed;

/** Dispatches scheduled actions: each is performed when dispatched. */
public final class ActionScheduler {
    public static final ActionScheduler INSTANCE = new ActionScheduler();

    public final Dispatcher dispatcher = new Dispatcher();

    public static final class Dispatcher {
        public void dispatch(ScheduledAction action) {
            action.perform();
        }
    }
}
