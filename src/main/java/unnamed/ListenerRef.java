package unnamed;

// A registered listener; ExecutorBinding pairs it, by identity, with its executor.
public class ListenerRef {

    /** Opened once the listener may receive; deliveries to it are serialised on lock. */
    public final android.os.ConditionVariable gate = new android.os.ConditionVariable();
    public final Object lock = new Object();
    /** Gets each delivered state with its event code. */
    public java.util.function.BiConsumer<Object, Integer> callback;

    public void deliver(Object state, int event) {
        if (callback != null) {
            callback.accept(state, event);
        }
    }
}
