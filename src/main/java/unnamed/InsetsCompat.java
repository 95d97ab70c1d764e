package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsets;

/** androidx.core's WindowInsetsCompat: the platform insets, read per type through impl. */
public final class InsetsCompat {
    public final WindowInsets insets;
    public final Impl impl = new Impl();

    public InsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public final class Impl {
        /** The insets of the types in typeMask (WindowInsetsCompat.Type bits: 1 status bars, 2 navigation bars, ...). */
        public InsetsValues getInsets(int typeMask) {
            if (Build.VERSION.SDK_INT >= 30) {
                Insets value = insets.getInsets(typeMask);
                return new InsetsValues(value.left, value.top, value.right, value.bottom);
            }
            // Before API 30 only the system-window insets are known.
            return new InsetsValues(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
    }
}
