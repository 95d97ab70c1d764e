package unnamed;

import kotlin.sequences.Sequence;

/** A sequence that drops or takes its leading elements without wrapping itself again. */
public interface DropTakeSequence {
    Sequence drop(int n);

    Sequence take();
}
