package unnamed;

/** Glide's ResourceTranscoder: turns a decoded resource into another kind. */
public interface DrawableTranscoder {
    DecodedResource transcode(DecodedResource resource, DecodeOptions options);
}
