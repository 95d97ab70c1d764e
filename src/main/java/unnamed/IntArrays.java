package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Views of int arrays. */
public final class IntArrays {
    private IntArrays() {
    }

    /** A fixed-size list that reads and writes through to the array. */
    public static List<Integer> wrap(int[] array) {
        return ArraysKt.asList(array);
    }
}
