package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Kotlin's List.getOrNull. */
public abstract class ListUtils {
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Kotlin's toList: a read-only copy. */
    public static List copyOf(ArrayList list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
