package unnamed;

/** Shared view-helper state; the ripple setup reads mode when it installs a background. */
public final class ViewHelper {
    public static int mode;

    private ViewHelper() {
    }
}
