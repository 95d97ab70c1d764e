package unnamed;

import com.google.common.collect.ImmutableMultiset;

import java.util.function.ToIntFunction;

/**
 * The count function of ImmutableMultiset.toImmutableMultiset(): each element counts once.
 */
public final class ElementCounter implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return 1;
    }
}
