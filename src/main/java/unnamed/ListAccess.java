package unnamed;

import java.util.List;

/** Kotlin's List.getOrNull. */
public abstract class ListAccess {
    public static Object getOrNull(int index, List list) {
        return ListUtils.getOrNull(index, list);
    }
}
