// Stand-in for androidx.constraintlayout.helper.widget.Carousel (ConstraintLayout, not served; R8 field name kept).
package androidx.constraintlayout.helper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Carousel of a motion layout: p is the motion layout it drives. */
public class Carousel extends View {
    public Motion p;

    public Carousel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The motion layout's transition position, 0..1. */
    public static class Motion {
        public float progress;

        public void setProgress(float progress) {
            this.progress = Math.max(0f, Math.min(1f, progress));
        }
    }
}
