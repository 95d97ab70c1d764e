package unnamed;

import android.os.Build;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/** The insets behind a WindowInsetsCompat (androidx.core's WindowInsetsCompat.Impl under its R8 name). */
public final class sn5 {
    private final WindowInsets mInsets;

    public sn5(WindowInsets insets) {
        mInsets = insets;
    }

    /**
     * The insets of the types in the mask: 1 status bars, 2 navigation bars, 128 the display
     * cutout, as WindowInsets.Type numbers them.
     */
    public Insets f(int typeMask) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Before Android 11 only the system window insets are known; they stand for every type.
            return Insets.of(mInsets.getSystemWindowInsetLeft(), mInsets.getSystemWindowInsetTop(),
                    mInsets.getSystemWindowInsetRight(), mInsets.getSystemWindowInsetBottom());
        }
        android.graphics.Insets insets = mInsets.getInsets(typeMask);
        return Insets.of(insets.left, insets.top, insets.right, insets.bottom);
    }
}
