/*
 * Shared easing interpolators. linear maps each input fraction to itself.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

/** Compose's easing curves. */
public final class Easings {
    /**
     * No instances: only the static fields are used.
     */
    private Easings() {
    }

    public static final TimeInterpolator linear = new LinearInterpolator();
}
