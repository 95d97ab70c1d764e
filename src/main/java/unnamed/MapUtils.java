package unnamed;

import kotlin.collections.MapsKt;

public abstract class MapUtils {
    /** A hash capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
