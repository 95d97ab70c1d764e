package unnamed;

import android.app.Activity;

/** The screen asking for the write-settings grant. */
public final class WriteSettingsPrompt {
    public final Activity activity;

    public WriteSettingsPrompt(Activity activity) {
        this.activity = activity;
    }
}
