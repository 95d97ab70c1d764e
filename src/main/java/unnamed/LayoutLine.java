package unnamed;

/** Compose ui's AlignmentLine: merger picks one position when several children give the line. */
public class LayoutLine {
    public final ValueRequest merger;

    public LayoutLine(ValueRequest merger) {
        this.merger = merger;
    }
}
