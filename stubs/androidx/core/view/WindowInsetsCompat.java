// Stand-in for androidx.core.view.WindowInsetsCompat (AndroidX core, not served): a window's insets; mImpl holds them.
package androidx.core.view;

import android.view.WindowInsets;

import unnamed.sn5;

public final class WindowInsetsCompat {
    public final sn5 mImpl;
    private final WindowInsets mInsets;

    WindowInsetsCompat(WindowInsets insets) {
        this.mImpl = new sn5(insets);
        this.mInsets = insets;
    }

    public WindowInsets toWindowInsets() {
        return mInsets;
    }
}
