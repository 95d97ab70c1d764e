package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/** AndroidX's WindowInsetsCompat over the platform insets (impl). */
public final class InsetsState {
    /** The platform insets behind it. */
    public static final class Impl {
        public final WindowInsets insets;

        public Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public Insets systemInsets() {
            return this.insets.getInsets(WindowInsets.Type.systemBars());
        }
    }

    public final Impl impl;

    public InsetsState(WindowInsets insets) {
        this.impl = new Impl(insets);
    }
}
