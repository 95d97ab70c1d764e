package unnamed;

/** A full-bitmap decode of asset, cropped to cropRect and handed to callback. */
public final class DecodeRequest {
    public final Object asset;
    public final Object cropRect;
    public final Object callback;

    public DecodeRequest(Object asset, Object cropRect, Object callback) {
        this.asset = asset;
        this.cropRect = cropRect;
        this.callback = callback;
    }
}
