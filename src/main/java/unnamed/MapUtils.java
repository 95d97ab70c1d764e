package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class MapUtils {
    /** A hash capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The key's value; a missing key throws NoSuchElementException. */
    public static Object getValue(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }
}
