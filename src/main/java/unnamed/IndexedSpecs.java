package unnamed;

import java.util.List;

/** One spring spec per vector component, by index. */
public final class IndexedSpecs {
    public List specs;

    public FloatSpring get(int index) {
        return (FloatSpring) this.specs.get(index);
    }
}
