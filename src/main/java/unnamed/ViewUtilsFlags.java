package unnamed;

import android.os.Build;

/** AppCompat's view-helper flags. */
public final class ViewUtilsFlags {
    /** The platform (API 27+) has the view helpers built in. */
    public static final boolean sdkSupported = Build.VERSION.SDK_INT >= 27;
}
