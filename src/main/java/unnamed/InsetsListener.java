/*
 * Callback that gets wrapped insets and returns the insets to apply.
 */
package unnamed;

import android.view.View;

/** androidx.core's OnApplyWindowInsetsListener. */
public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
