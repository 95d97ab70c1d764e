/*
 * Returns the given Integers as an unmodifiable list backed by the varargs array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class IntLists {
    public static List<Integer> listOf(Integer... values) {
        return Collections.unmodifiableList(Arrays.asList(values));
    }
}
