package unnamed;

/** The ripple's default state layer spec: a short linear fade. */
public final class SpecDefaults {
    private SpecDefaults() {
    }

    public static final TimedSpec standard = new TimedSpec(15, Easings.linear);
}
