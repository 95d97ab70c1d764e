// Stand-in for androidx.core.view.ViewCompat (AndroidX core, not served).
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

public final class ViewCompat {
    public static final int SCROLL_AXIS_VERTICAL = 2;

    /** Hands the view's insets to the listener. */
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                return listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).toWindowInsets();
            }
        });
    }
}
