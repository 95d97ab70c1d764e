/*
 * Draws a photo through one matrix. One-finger drags pan the photo, and pinches zoom it around the
 * pinch focus. Both gestures post-concatenate onto the same matrix, so they compose in the order
 * they happen. getSurfaceViewBitmap renders what is currently shown into a new bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/** Shows a photo that the user moves and zooms inside the crop frame. */
public class CropView extends View {
    public Bitmap photo;
    public final Matrix matrix = new Matrix();
    public final ScaleGestureDetector scaleDetector;
    public float lastX;
    public float lastY;

    public CropView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The scale factor is the change since the previous scale event, so repeated calls
                // multiply up. For example, 1.1 then 1.1 gives 1.21 overall.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (photo != null) {
            canvas.drawBitmap(photo, matrix, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so pinch tracking keeps working during moves.
        scaleDetector.onTouchEvent(event);
        // Only single-pointer moves pan, so a pinch does not also drag the photo.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            invalidate();
        }
        // The last position is updated on every action, including DOWN, so the first MOVE measures
        // its delta from the touch-down point.
        lastX = event.getX();
        lastY = event.getY();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    /** What the view shows now, as a bitmap of its size; null before it is laid out. */
    public Bitmap getSurfaceViewBitmap() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // draw runs the full view drawing, including onDraw, into the bitmap-backed canvas.
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
