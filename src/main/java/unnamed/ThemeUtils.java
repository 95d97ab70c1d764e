package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** Theme helpers for the launcher's dialogs. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The alert-dialog theme that follows the system's night mode. */
    public static int getDialogTheme(Context context) {
        boolean night = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        return night ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
    }
}
