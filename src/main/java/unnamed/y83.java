package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** androidx.core's OnApplyWindowInsetsListener under its R8 name. */
public interface y83 {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
