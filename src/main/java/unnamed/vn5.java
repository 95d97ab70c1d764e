package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** A window's insets (androidx.core's WindowInsetsCompat under its R8 name); a holds them. */
public final class vn5 {
    public final sn5 a;
    private final WindowInsets mInsets;

    public vn5(WindowInsets insets) {
        this.a = new sn5(insets);
        this.mInsets = insets;
    }

    /** Hands the view's insets to the listener, as ViewCompat.setOnApplyWindowInsetsListener does. */
    public static void setOnApplyWindowInsetsListener(View view, y83 listener) {
        view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                return listener.onApplyWindowInsets(v, new vn5(insets)).mInsets;
            }
        });
    }
}
