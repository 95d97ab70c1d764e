package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.ImageView;

import com.model.x.launcher.R;

/** A quick-setting switch of a screen: its icon follows the setting it toggles. */
public abstract class BaseSwitch {
    public final Activity activity;
    public String title;
    public int state;

    public BaseSwitch(Activity activity) {
        this.activity = activity;
    }

    public abstract String getTitle();

    public abstract void attachIcon(ImageView imageView);

    public abstract void detachObserver();

    public abstract void toggle();

    /** System settings may be written only with the write-settings grant; without it asks for it. */
    public boolean canToggle() {
        if (Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(activity)) {
            return true;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.write_settings_permission_tip)
                .setPositiveButton(R.string.got_it, new DialogClickListener(new WriteSettingsPrompt(activity), 6))
                .setNegativeButton(R.string.later, null)
                .show();
        return false;
    }
}
