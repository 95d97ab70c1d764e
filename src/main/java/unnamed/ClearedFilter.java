package unnamed;

import java.lang.ref.WeakReference;
import java.util.function.Predicate;

/** Matches a weak reference whose target has been collected. */
public final class ClearedFilter implements Predicate<Object> {
    public final int kind;

    public ClearedFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object ref) {
        return ((WeakReference) ref).get() == null;
    }
}
