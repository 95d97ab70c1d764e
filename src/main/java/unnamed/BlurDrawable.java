package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A tinted background for the blurred wallpaper; blurState says whether a blurred wallpaper is there (none is set here). */
public class BlurDrawable extends Drawable {
    /** Told when the blurred wallpaper comes or goes. */
    public interface Callback {
        void applyBlurState(boolean blurState);
    }

    public Callback callback;
    public boolean blurState;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int tint;

    public BlurDrawable(int tint) {
        this.tint = tint;
    }

    @Override
    public void draw(Canvas canvas) {
        int alpha = this.paint.getAlpha();
        this.paint.setColor(this.tint);
        this.paint.setAlpha(Color.alpha(this.tint) * alpha / 255);
        canvas.drawPaint(this.paint);
        this.paint.setAlpha(alpha);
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
