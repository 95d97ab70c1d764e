// Stand-in for android-gif-drawable's GifTextureView render thread (pl.droidsonroids.gif.d): it
// holds the GIF being rendered (b).
package pl.droidsonroids.gif;

public final class d {
    public GifInfoHandle b;
}
