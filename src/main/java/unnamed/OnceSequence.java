package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements LazySequence {
    public final AtomicReference sourceRef;

    public OnceSequence(LazySequence source) {
        this.sourceRef = new AtomicReference<>(source);
    }

    @Override
    public final Iterator iterator() {
        // getAndSet hands the source to exactly one caller, even when calls race. Every later call
        // throws.
        LazySequence source = (LazySequence) this.sourceRef.getAndSet(null);
        if(source != null) {
            return source.iterator();
        }

        ColorAndErrorUtils.throwIllegalState("This sequence can be consumed only once.");
        return null;
    }
}
