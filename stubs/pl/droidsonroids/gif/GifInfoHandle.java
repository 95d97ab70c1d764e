// Stand-in for android-gif-drawable's GifInfoHandle: a decoded GIF, as the texture view is handed it.
package pl.droidsonroids.gif;

public final class GifInfoHandle {
}
