package unnamed;

/** A sequence that drops or takes its leading elements without wrapping itself again. */
public interface DropTakeSequence {
    ValueSequence drop(int n);

    ValueSequence take();
}
