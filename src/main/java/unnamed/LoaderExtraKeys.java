package unnamed;

import kotlin.Unit;

/** Coil's ImageLoader extras keys set by the builder; the target is the key's default. */
public abstract class LoaderExtraKeys {
    /** Marks extras built by an ImageLoader builder; holds the unit value when set. */
    public static final TypedDelegate MARKER = new TypedDelegate(Unit.INSTANCE, DecoderKeys.EXTRAS_KEY);
}
