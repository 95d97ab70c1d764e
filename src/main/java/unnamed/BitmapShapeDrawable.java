/*
 * Draws its bitmap clipped to a rounded rectangle: each draw builds a shader from the bitmap, maps
 * the bitmap's full size onto the current bounds, and paints a round rect with that shader.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Shader;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/** A shape drawable filled with a bitmap stretched over its bounds, so the bitmap gets the rounded corners. */
public final class BitmapShapeDrawable extends MaterialShapeDrawable {
    public Bitmap bitmap;

    public BitmapShapeDrawable(ShapeAppearanceModel model) {
        super(model);
    }

    @Override
    public void draw(Canvas canvas) {
        // With no bitmap set, nothing is drawn, not even the shape.
        if (this.bitmap == null) {
            return;
        }
        BitmapShader shader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        RectF bounds = new RectF(getBounds());
        // FILL stretches without keeping the aspect ratio; for example, a 100x50 bitmap in 200x200
        // bounds is scaled 2x across and 4x down.
        matrix.setRectToRect(new RectF(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight()), bounds, Matrix.ScaleToFit.FILL);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawRoundRect(bounds, cornerSize, cornerSize, paint);
    }
}
