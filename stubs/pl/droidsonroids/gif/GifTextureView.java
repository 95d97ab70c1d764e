// Stand-in for android-gif-drawable's GifTextureView: renders a GIF onto a TextureView, frame by
// frame at about 60 fps, scaled to fit.
package pl.droidsonroids.gif;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.TextureView;
import android.widget.ImageView;

public class GifTextureView extends TextureView {
    /** The scale types, by their attribute index. */
    public static final ImageView.ScaleType[] g = ImageView.ScaleType.values();
    private GifInfoHandle handle;
    private long start;
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            drawFrame();
            if (handle != null) {
                postDelayed(this, 16L);
            }
        }
    };

    public GifTextureView(Context context) {
        super(context);
    }

    /** Starts showing the GIF. */
    public void d(GifInfoHandle gif) {
        this.handle = gif;
        this.start = SystemClock.uptimeMillis();
        removeCallbacks(frame);
        post(frame);
    }

    private void drawFrame() {
        if (!isAvailable() || handle == null || handle.getWidth() == 0) {
            return;
        }
        Canvas canvas = lockCanvas();
        if (canvas == null) {
            return;
        }
        canvas.drawColor(Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR);
        float scale = Math.min(getWidth() / (float) handle.getWidth(), getHeight() / (float) handle.getHeight());
        canvas.scale(scale, scale);
        handle.draw(canvas, SystemClock.uptimeMillis() - start);
        unlockCanvasAndPost(canvas);
    }
}
