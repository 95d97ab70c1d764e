// Stand-in for androidx.core.view.ViewCompat (AndroidX core, not served).
package androidx.core.view;

public final class ViewCompat {
    public static final int SCROLL_AXIS_VERTICAL = 2;
}
