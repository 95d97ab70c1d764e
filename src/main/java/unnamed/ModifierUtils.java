package unnamed;

public abstract class ModifierUtils {
    // first then second: first is the outer element of the chain.
    public static UiModifier combine(UiModifier first, UiModifier second) {
        return new Combined(first, second);
    }

    public static final class Combined implements UiModifier {
        public final UiModifier outer;
        public final UiModifier inner;

        public Combined(UiModifier outer, UiModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
