package unnamed;

import android.os.Build;

public final class DisplayUtils {
    /** True from KitKat on. */
    public static final boolean enabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
}
