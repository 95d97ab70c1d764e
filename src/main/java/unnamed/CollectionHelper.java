package unnamed;

import java.util.List;

public abstract class CollectionHelper {
    // Protobuf lists hold no nulls: a null value throws before any value is added.
    public static void addAll(Iterable values, List list) {
        int index = 0;
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + index + " is null.");
            }
            index++;
        }
        for (Object value : values) {
            list.add(value);
        }
    }
}
