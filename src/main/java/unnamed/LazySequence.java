package unnamed;

import java.util.Iterator;

/** Kotlin's Sequence, as ConstrainedOnceSequence takes it. */
public interface LazySequence {
    Iterator iterator();
}
