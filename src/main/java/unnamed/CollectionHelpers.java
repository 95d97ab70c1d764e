package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Kotlin's listOf(vararg) and Iterable.first(). */
public abstract class CollectionHelpers {
    public static List listOf(Object[] items) {
        return items.length > 0 ? Arrays.asList(items) : EmptyItems.INSTANCE;
    }

    public static Object first(Iterable items) {
        Iterator it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return it.next();
    }
}
