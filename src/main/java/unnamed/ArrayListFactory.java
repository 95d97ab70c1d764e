package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** Kotlin's arrayListOf(vararg). */
public abstract class ArrayListFactory {
    public static ArrayList fromArray(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }
}
