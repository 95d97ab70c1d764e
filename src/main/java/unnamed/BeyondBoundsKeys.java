package unnamed;

/** Compose ui's BeyondBoundsLayoutKt: the key of the beyond-bounds layout. */
public final class BeyondBoundsKeys {
    public static final LocalKey layoutKey = new LocalKey();
}
