package unnamed;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/** Feeds a view's touches to a scale gesture detector (kind 1) and consumes them. */
public final class ScaleTouchListener implements View.OnTouchListener {
    public final ScaleGestureDetector detector;
    public final int kind;

    public ScaleTouchListener(ScaleGestureDetector detector, int kind) {
        this.detector = detector;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.detector.onTouchEvent(event);
        return true;
    }
}
