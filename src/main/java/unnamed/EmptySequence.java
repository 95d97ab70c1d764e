package unnamed;

import java.util.Iterator;

public final class EmptySequence implements ValueSequence, DropTakeSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final ValueSequence drop(int n) {
        // drop and take return the same singleton for any count, with no argument check.
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final ValueSequence take() {
        return INSTANCE;
    }
}
