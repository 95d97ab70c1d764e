package unnamed;

import android.view.View;

/** ViewCompat.setOnApplyWindowInsetsListener: the view's insets go through listener, wrapped. */
public abstract class InsetsHelper {
    public static void setInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsWrapper(insets)).insets);
    }
}
