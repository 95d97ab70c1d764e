package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/** androidx.core's WindowInsetsCompat over the platform insets; the sides are the system-window insets. */
public final class WindowInsetsWrapper {
    public final WindowInsets insets;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
    }

    public int left() {
        return insets.getSystemWindowInsetLeft();
    }

    public int top() {
        return insets.getSystemWindowInsetTop();
    }

    public int right() {
        return insets.getSystemWindowInsetRight();
    }

    public int bottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public WindowInsetsWrapper replace(int left, int top, int right, int bottom) {
        return new WindowInsetsWrapper(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }

    /** The platform side, as WindowInsetsCompat's impl: its system bar insets. */
    public final Impl impl = new Impl();

    /** Reads the wrapped insets. */
    public final class Impl {
        public Insets systemInsets() {
            return insets.getInsets(WindowInsets.Type.systemBars());
        }
    }
}
