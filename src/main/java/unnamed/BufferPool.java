package unnamed;

import java.util.ArrayList;

/** Glide's ArrayPool for byte arrays: get reuses a pooled array at least that large. */
public final class BufferPool {
    private final ArrayList<byte[]> arrays = new ArrayList<>();

    public synchronized Object get(int size, Class arrayClass) {
        for (int i = 0; i < arrays.size(); i++) {
            if (arrays.get(i).length >= size) {
                return arrays.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void put(Object array) {
        arrays.add((byte[]) array);
    }
}
