package unnamed;

import com.liblauncher.freestyle.FreeStyleSettingActivity;

/** Refers a background job back to the free-style setting screen. */
public final class ActivityHolder {
    public final FreeStyleSettingActivity activity;

    public ActivityHolder(FreeStyleSettingActivity activity) {
        this.activity = activity;
    }
}
