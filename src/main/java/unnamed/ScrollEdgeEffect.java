/*
 * EdgeEffect that resets pendingPull to zero before each pull, release or absorbed fling, then
 * hands the event to the platform effect.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScrollEdgeEffect extends EdgeEffect {
    /**
     * Cleared in each override below before super runs.
     */
    public float pendingPull;
    public final float density;

    public ScrollEdgeEffect(Context context) {
        super(context);
        // Density is read from AppUtils once and kept for the life of the effect.
        density = AppUtils.getInstance(context).density * 1.0f;
    }

    @Override // android.widget.EdgeEffect
    public final void onAbsorb(int i) {
        pendingPull = 0.0f;
        super.onAbsorb(i);
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float f) {
        pendingPull = 0.0f;
        super.onPull(f);
    }

    @Override // android.widget.EdgeEffect
    public final void onPull(float f, float f2) {
        pendingPull = 0.0f;
        super.onPull(f, f2);
    }

    @Override // android.widget.EdgeEffect
    public final void onRelease() {
        pendingPull = 0.0f;
        super.onRelease();
    }
}
