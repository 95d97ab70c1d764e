package unnamed;

import android.os.ConditionVariable;
import java.util.function.BiConsumer;

// A registered listener; ExecutorBinding pairs it, by identity, with its executor.
public class ListenerRef {

    /** Opened once the listener may receive; deliveries to it are serialised on lock. */
    public final ConditionVariable gate = new ConditionVariable();
    public final Object lock = new Object();
    /** Gets each delivered state with its event code. */
    public BiConsumer<Object, Integer> callback;

    public void deliver(Object state, int event) {
        if (callback != null) {
            callback.accept(state, event);
        }
    }
}
