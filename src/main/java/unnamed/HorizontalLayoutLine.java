package unnamed;

/** Compose ui's HorizontalAlignmentLine: a line across the layout, placed by its y; others are vertical, placed by x. */
public final class HorizontalLayoutLine extends LayoutLine {
    public HorizontalLayoutLine(ValueRequest merger) {
        super(merger);
    }
}
