/*
 * Reports whether the night (dark) UI mode is on for a context, through one shared manager.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** The theme picker's manager: forContext tells whether the dark theme is active there. */
public final class ThemeManager {
    private static final ThemeManager INSTANCE = new ThemeManager();

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public DarkMode forContext(Context context) {
        return new DarkMode(context);
    }

    /**
     * Keeps the context and reads its configuration on every isActive call, so the result follows
     * configuration changes.
     */
    public static final class DarkMode {
        private final Context context;

        DarkMode(Context context) {
            this.context = context;
        }

        public boolean isActive() {
            // Only the night bits count. For example, uiMode 0x21 masked with 0x30 gives 0x20,
            // which is UI_MODE_NIGHT_YES.
            int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return mode == Configuration.UI_MODE_NIGHT_YES;
        }
    }
}
