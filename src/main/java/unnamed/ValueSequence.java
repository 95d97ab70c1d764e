package unnamed;

import java.util.Iterator;

/** Kotlin's Sequence. */
public interface ValueSequence {
    Iterator iterator();
}
