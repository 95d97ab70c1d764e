package unnamed;

/** Lets a bounded dispatcher's worker yield: its rest goes back to the executor as a new run. */
public abstract class DispatchSupport {
    /** A worker always yields after its batch, so other work on the executor gets a turn. */
    public static boolean isDispatchNeeded(TaskDispatcher base, BoundedDispatcher dispatcher) {
        return true;
    }

    public static void dispatch(TaskDispatcher base, BoundedDispatcher dispatcher, Runnable worker) {
        dispatcher.executor.execute(worker);
    }
}
