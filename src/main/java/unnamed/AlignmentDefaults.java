package unnamed;

/** Compose ui's Alignment companion: the horizontal alignments. */
public final class AlignmentDefaults {
    public static final BiasHorizontalAlignment CenterHorizontally = new BiasHorizontalAlignment(0f);
    public static final BiasHorizontalAlignment End = new BiasHorizontalAlignment(1f);
}
