package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class RootInsetsCompat {
    /** The insets at the window's root, or null while the view is detached. */
    public static WindowInsetsWrapper getRootInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsWrapper(insets);
    }
}
