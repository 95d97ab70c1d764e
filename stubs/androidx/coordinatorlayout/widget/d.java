// Stand-in for AndroidX CoordinatorLayout.LayoutParams under its R8 name d (androidx.coordinatorlayout, not served).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class d extends FrameLayout.LayoutParams {
    /** The child's behaviour, or null. */
    public CoordinatorLayout.Behavior a;

    public d(int width, int height) {
        super(width, height);
    }

    public d(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
