package unnamed;

import java.lang.ref.WeakReference;
import java.util.function.Predicate;

/** Matches a weak reference that holds the given listener (kind 0: unregister, 1: register). */
public final class ListenerMatch implements Predicate<Object> {
    public final Object listener;
    public final int kind;

    public ListenerMatch(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public boolean test(Object ref) {
        return ((WeakReference) ref).get() == this.listener;
    }
}
