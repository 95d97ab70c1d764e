package unnamed;

import java.util.function.Predicate;

/** The removeIf filter handed to Collection$_EL: accepts what the wrapped test accepts. */
public final class RemoveFilter implements Predicate<Object> {
    public final Predicate<Object> test;
    public final int kind;

    public RemoveFilter(Predicate<Object> test, int kind) {
        this.test = test;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return this.test.test(item);
    }
}
