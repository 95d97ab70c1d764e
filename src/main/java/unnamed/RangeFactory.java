package unnamed;

/** Kotlin's until: from up to but not including to; empty when to is not above from. */
public abstract class RangeFactory {
    public static IndexRange until(int from, int to) {
        return to <= Integer.MIN_VALUE ? IndexRange.EMPTY : new IndexRange(from, to - 1);
    }
}
