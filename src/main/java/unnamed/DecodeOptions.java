package unnamed;

/** Glide's Options, passed through to decoders and transcoders; no option is read here. */
public final class DecodeOptions {
}
