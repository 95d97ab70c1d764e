/*
 * Keeps items in content[0, size) and doubles the array when it fills. Removal shifts later items
 * down and nulls freed slots.
 */
package unnamed;

import java.util.Arrays;

/** Compose's MutableVector: a growable array whose content and size are read directly. */
public final class NodeVector {
    public Object[] content = new Object[16];

    public int size;

    public void add(Object item) {
        if (size == content.length) {
            // For example, the 17th add grows 16 slots to 32.
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
    }

    public boolean contains(Object item) {
        for (int i = 0; i < size; i++) {
            // Matches by identity, not equals.
            if (content[i] == item) {
                return true;
            }
        }
        return false;
    }

    public void removeAt(int index) {
        // Index must be below size.
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
