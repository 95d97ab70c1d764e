/*
 * Dialog click listener that forwards each click to a static DrawerPrefActivity handler chosen by
 * mode: 0 goes to onPositiveClick, and any other value goes to onNegativeClick, both given the
 * activity and the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.jallevia.launcher.DrawerPrefActivity;

public final class DrawerPrefDialogListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final Activity activity;
    public final DrawerPrefActivity prefActivity;
    
    public DrawerPrefDialogListener(final DrawerPrefActivity prefActivity, final Activity activity, final int mode) {
        this.mode = mode;
        this.prefActivity = prefActivity;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final int mode = this.mode;
        final Activity activity = this.activity;
        final DrawerPrefActivity prefActivity = this.prefActivity;
        switch (mode) {
            case 0: {
                DrawerPrefActivity.onPositiveClick(prefActivity, activity, dialogInterface);
                break;
            }
            default: {
                DrawerPrefActivity.onNegativeClick(prefActivity, activity, dialogInterface);
                break;
            }
        }
    }
}
