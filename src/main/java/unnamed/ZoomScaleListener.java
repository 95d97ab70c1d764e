/*
 * Handles pinch gestures on the main screen's preview: onScaleBegin records the preview's current
 * scale and finger span, and onScale sets both preview axes from that starting scale plus the span
 * change, then shows the result as a percent label. onScaleBegin must run first, or the scale
 * starts from 1.0 and a span of 0.
 */
package unnamed;

import android.view.ScaleGestureDetector;
import android.widget.TextView;

import com.galnerel.edit.studio.MainActivity;

import kotlin.math.MathKt;

/**
 * 缩放
 */
public final class ZoomScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final MainActivity activity;
    public float baseScale = 1.0f;
    public float startSpan;

    public ZoomScaleListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float offset = detector.getCurrentSpan() - this.startSpan;
        float percent = (float) 100;
        // The span change is halved so each 100 pixels adds 0.5, rounded to steps of 0.01; e.g.
        // starting at 1.0 with 150 more pixels gives 1.0 + 0.75 = 1.75.
        float delta = ((float) MathKt.roundToInt((offset / 2.0f) * 0.01f * percent)) * 0.01f;
        float scale = this.baseScale + delta;
        // Clamped to 0.5 through 2.0, so the label reads from 50% to 200%.
        if (scale < 0.5f) {
            scale = 0.5f;
        }
        if (scale > 2.0f) {
            scale = 2.0f;
        }
        this.activity.getBinding().preview.setScaleX(scale);
        this.activity.getBinding().preview.setScaleY(scale);
        // E.g. a scale of 1.75 shows 175%.
        int scalePercent = MathKt.roundToInt(percent * scale);
        TextView textView = this.activity.getBinding().scaleText;
        LayoutInflater2.setTextWithSuffix(scalePercent, "%", textView);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        this.baseScale = this.activity.getBinding().preview.getScaleX();
        this.startSpan = detector.getCurrentSpan();
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
