package unnamed;

/** Compose ui's FirstBaseline: of several children, the topmost baseline counts. */
public final class LayoutLines {
    public static final LayoutLine DEFAULT = new HorizontalLayoutLine(new ValueRequest() {
        @Override
        public Object invoke(Object a, Object b) {
            return Math.min((Integer) a, (Integer) b);
        }
    });
}
