package unnamed;

/** Kotlin's ranges helpers. */
public class SwitchItemBase {

    /** from until to: empty when to is Int.MIN_VALUE, else from..to-1. */
    public static IndexRange until(int from, int to) {
        return to <= Integer.MIN_VALUE ? IndexRange.EMPTY : new IndexRange(from, to - 1);
    }
}
