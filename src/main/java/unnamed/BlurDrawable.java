package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A background that draws the blurred wallpaper behind its view, tinted; blurState says whether a
 * blurred wallpaper is there to draw, and callback hears when that changes.
 */
public class BlurDrawable extends Drawable {
    /** Told when the blurred wallpaper comes or goes. */
    public interface Callback {
        void applyBlurState(boolean blurState);
    }

    public Callback callback;
    public boolean blurState;
    private Bitmap blurBitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int tint;

    public BlurDrawable(int tint) {
        this.tint = tint;
    }

    public void setBlurBitmap(Bitmap bitmap) {
        this.blurBitmap = bitmap;
        boolean state = bitmap != null;
        if (state != this.blurState) {
            this.blurState = state;
            if (this.callback != null) {
                this.callback.applyBlurState(state);
            }
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (this.blurBitmap != null) {
            canvas.drawBitmap(this.blurBitmap, null, bounds, this.paint);
        }
        canvas.drawColor(this.tint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        this.paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
