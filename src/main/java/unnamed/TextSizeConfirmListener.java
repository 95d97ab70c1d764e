package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.jallevia.launcher.setting.pref.DesktopPrefActivity;

/**
 * Dialog clicks by mode: OK of the desktop label size dialog saves the size (mode 0,
 * DesktopPrefActivity.DEFAULT_INDEX); mode 2 saves the live-wallpaper sort picked in the list.
 */
public final class TextSizeConfirmListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final DesktopPrefActivity owner;
    public final Activity activity;
    public int[] sortTypes;
    public LiveWallpaperListFragment sortFragment;

    public TextSizeConfirmListener(int mode, DesktopPrefActivity owner, Activity activity) {
        this.mode = mode;
        this.owner = owner;
        this.activity = activity;
    }

    public TextSizeConfirmListener(int mode, int[] sortTypes, LiveWallpaperListFragment sortFragment) {
        this(mode, (DesktopPrefActivity) null, null);
        this.sortTypes = sortTypes;
        this.sortFragment = sortFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (mode == 2) {
            sortFragment.setSortType(sortTypes[which]);
            dialog.dismiss();
            return;
        }
        DesktopPrefActivity.saveDesktopTextSize(owner, activity, dialog);
    }
}
