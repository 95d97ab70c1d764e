// Stand-in for ads_mobile_sdk.xj1, the ads SDK's protobuf-lite array list of a repeated field.
package ads_mobile_sdk;

import java.util.Arrays;

public final class xj1 extends j {
    static final xj1 EMPTY = new xj1(new Object[0], 0);
    private Object[] b;
    public int c;

    static {
        EMPTY.a = false;
    }

    private xj1(Object[] elements, int size) {
        b = elements;
        c = size;
    }

    // A changeable copy with room for capacity elements.
    public xj1 a(int capacity) {
        // A capacity below the size is raised to the size here, while protobuf's ProtobufArrayList
        // throws IllegalArgumentException instead.
        return new xj1(Arrays.copyOf(b, Math.max(capacity, c)), c);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= c) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + c);
        }
        return b[index];
    }

    @Override
    public int size() {
        return c;
    }

    @Override
    public void add(int index, Object element) {
        if (!a) {
            throw new UnsupportedOperationException();
        }
        if (index < 0 || index > c) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + c);
        }
        if (c == b.length) {
            b = Arrays.copyOf(b, c * 3 / 2 + 1);
        }
        System.arraycopy(b, index, b, index + 1, c - index);
        b[index] = element;
        c++;
        modCount++;
    }
}
