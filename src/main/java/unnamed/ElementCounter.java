package unnamed;

import com.google.common.collect.ImmutableMultiset;

import java.util.function.ToIntFunction;

/**
 * Adapts ImmutableMultiset.a for use as a ToIntFunction.
 */
public final class ElementCounter implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ImmutableMultiset.a(obj);
    }
}
