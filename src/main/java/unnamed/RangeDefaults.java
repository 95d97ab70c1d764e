package unnamed;

/** Compose ui-text's TextRange companion: the packed empty range at 0. */
public final class RangeDefaults {
    public static final long ZERO = 0L;
}
