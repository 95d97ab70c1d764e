package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public abstract class Maps {
    /** A map of the pairs in order; a later pair replaces an earlier one with the same key. */
    public static Map toMap(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap(MapUtils.mapCapacity(Iterables.collectionSizeOrDefault(pairs)));
        Iterator it = pairs.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
