package unnamed;

import android.view.View;

/** androidx.core's OnApplyWindowInsetsListener under its R8 name. */
public interface y83 {
    vn5 onApplyWindowInsets(View view, vn5 insets);
}
