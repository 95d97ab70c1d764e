package unnamed;

/** Coil's decoder extras keys; each TypedDelegate holds the key's default as its target. */
public abstract class DecoderKeys {
    /** TypedDelegate kind of a Coil extras key. */
    public static final int EXTRAS_KEY = 28;
    /** How many decodes may run at once. */
    public static final TypedDelegate PARALLELISM = new TypedDelegate(4, EXTRAS_KEY);
    /** Whether the platform ImageDecoder may be used. */
    public static final TypedDelegate PLATFORM_DECODER = new TypedDelegate(Boolean.TRUE, EXTRAS_KEY);
    /** Which bitmap decoder mode is used. */
    public static final TypedDelegate MODE = new TypedDelegate(DecodeMode.PRIMARY, EXTRAS_KEY);
}
