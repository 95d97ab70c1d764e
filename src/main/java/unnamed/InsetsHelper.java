/*
 * Adapts the platform insets callback to InsetsListener: each dispatch wraps the WindowInsets,
 * lets the listener return a wrapper, and hands that wrapper's insets back to the view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** ViewCompat.setOnApplyWindowInsetsListener: the view's insets go through listener, wrapped. */
public abstract class InsetsHelper {
    public static void setInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Returning the listener's insets lets it consume or change what the view applies.
                return listener.onApplyWindowInsets(v, new WindowInsetsWrapper(insets)).insets;
            }
        });
    }
}
