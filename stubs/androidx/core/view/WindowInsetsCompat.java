// Stand-in for androidx.core.view.WindowInsetsCompat (AndroidX core, not served): a window's insets; mImpl holds them.
package androidx.core.view;

import android.os.Build;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public final class WindowInsetsCompat {
    public final Impl mImpl;
    private final WindowInsets mInsets;

    WindowInsetsCompat(WindowInsets insets) {
        this.mImpl = new Impl(insets);
        this.mInsets = insets;
    }

    public WindowInsets toWindowInsets() {
        return mInsets;
    }

    /** The insets behind a WindowInsetsCompat. */
    public static final class Impl {
        private final WindowInsets mInsets;

        Impl(WindowInsets insets) {
            mInsets = insets;
        }

        /**
         * The insets of the types in the mask: 1 status bars, 2 navigation bars, 128 the display
         * cutout, as WindowInsets.Type numbers them.
         */
        public Insets getInsets(int typeMask) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Before Android 11 only the system window insets are known; they stand for every type.
                return Insets.of(mInsets.getSystemWindowInsetLeft(), mInsets.getSystemWindowInsetTop(),
                        mInsets.getSystemWindowInsetRight(), mInsets.getSystemWindowInsetBottom());
            }
            android.graphics.Insets insets = mInsets.getInsets(typeMask);
            return Insets.of(insets.left, insets.top, insets.right, insets.bottom);
        }
    }
}
