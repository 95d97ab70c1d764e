package unnamed;

import android.view.View;

/** Told a view's window insets (androidx.core's OnApplyWindowInsetsListener). */
public interface WindowInsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
