/*
 * Forwards ViewCompat-style calls straight to the platform View methods, with no version checks of
 * its own, and keeps a weakly keyed per-view map.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/** AndroidX Core's ViewCompat calls. */
public final class ViewCompatHelper {
    /**
     * Weak keys let a view be collected while it is still an entry here.
     */
    public static final WeakHashMap viewMap = new WeakHashMap();

    public static void setOutlineAmbientShadowColor(View view, int argb) {
        view.setOutlineAmbientShadowColor(argb);
    }

    public static void setOutlineSpotShadowColor(View view, int argb) {
        view.setOutlineSpotShadowColor(argb);
    }

    public static void resetPivot(View view) {
        view.resetPivot();
    }

    /** Lets the view apply the insets itself, as ViewCompat.onApplyWindowInsets does. */
    public static WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper insets) {
        // Unwraps the insets, lets the view apply them, then wraps the result again.
        return new WindowInsetsWrapper(view.onApplyWindowInsets(insets.insets));
    }
}
