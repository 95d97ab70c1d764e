package unnamed;

import android.view.View;

/** AndroidX Core's ViewCompat calls from API 28. */
public final class ViewCompatHelper {
    public static void setOutlineAmbientShadowColor(View view, int argb) {
        view.setOutlineAmbientShadowColor(argb);
    }

    public static void setOutlineSpotShadowColor(View view, int argb) {
        view.setOutlineSpotShadowColor(argb);
    }

    public static void resetPivot(View view) {
        view.resetPivot();
    }
}
