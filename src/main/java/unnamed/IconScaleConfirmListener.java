/*
 * Handles the OK button of the icon scale dialog by passing the owning settings activity, the
 * preference, the activity and the dialog to the static DesktopPrefActivity.saveIconScale.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.preference.Preference;

import com.jallevia.launcher.setting.pref.DesktopPrefActivity;

/** OK of the icon scale dialog: saves the scale for the preference it was opened from. */
public final class IconScaleConfirmListener implements DialogInterface.OnClickListener {
    public final DesktopPrefActivity owner;
    public final int index;
    public final Preference preference;
    public final Activity activity;

    public IconScaleConfirmListener(DesktopPrefActivity owner, int index, Preference preference, Activity activity) {
        this.owner = owner;
        this.index = index;
        this.preference = preference;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button in which is not checked, so this listener should be set only on the confirm
        // button.
        DesktopPrefActivity.saveIconScale(owner, preference, activity, dialog);
    }
}
