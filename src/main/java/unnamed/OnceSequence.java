/*
 * Sequence whose iterator can be taken once: getAndSet(null) hands the source to exactly one
 * caller, even under concurrent calls, and every later call reaches throwIllegalState with the
 * single-use message.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

public final class OnceSequence implements Sequence {
    public final AtomicReference sourceRef;

    public OnceSequence(Sequence source) {
        this.sourceRef = new AtomicReference<>(source);
    }

    @Override
    public final Iterator iterator() {
        Sequence source = (Sequence) this.sourceRef.getAndSet(null);
        if(source != null) {
            return source.iterator();
        }

        ColorAndErrorUtils.throwIllegalState("This sequence can be consumed only once.");
        return null;
    }
}
