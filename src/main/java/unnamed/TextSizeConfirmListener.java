package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.jallevia.launcher.setting.pref.DesktopPrefActivity;

/** OK of the desktop label size dialog: saves the size (mode 0, DesktopPrefActivity.DEFAULT_INDEX). */
public final class TextSizeConfirmListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final DesktopPrefActivity owner;
    public final Activity activity;

    public TextSizeConfirmListener(int mode, DesktopPrefActivity owner, Activity activity) {
        this.mode = mode;
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DesktopPrefActivity.saveDesktopTextSize(owner, activity, dialog);
    }
}
