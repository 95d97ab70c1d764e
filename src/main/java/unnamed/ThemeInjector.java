package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** Supplies theme services to the picker: here the night-mode provider. */
public final class ThemeInjector {
    public static final ThemeInjector INSTANCE = new ThemeInjector();

    public static ThemeInjector getInstance() {
        return INSTANCE;
    }

    public NightModeProvider getNightModeProvider(Context context) {
        return new NightModeProvider(context);
    }

    /** Whether the context's configuration is in night mode. */
    public static final class NightModeProvider {
        public final Context context;

        public NightModeProvider(Context context) {
            this.context = context;
        }

        public boolean isNightMode() {
            return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES;
        }
    }
}
