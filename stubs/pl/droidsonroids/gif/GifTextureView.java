// Stand-in for android-gif-drawable's GifTextureView: a TextureView that is handed the GIF to show.
package pl.droidsonroids.gif;

import android.content.Context;
import android.view.TextureView;
import android.widget.ImageView;

public class GifTextureView extends TextureView {
    /** The scale types, by their attribute index. */
    public static final ImageView.ScaleType[] g = ImageView.ScaleType.values();
    public GifInfoHandle handle;

    public GifTextureView(Context context) {
        super(context);
    }

    /** Takes the GIF to show. */
    public void d(GifInfoHandle gif) {
        this.handle = gif;
    }

    /** The thread that renders the GIF being shown. */
    public static final class RenderThread {
        public GifInfoHandle mGifInfoHandle;
    }
}
