/*
 * Quick-settings switch that cycles the device ringer through three states and shows a matching
 * icon. getRingerModeIndex maps AudioManager modes to indices into ringerIcons: normal (2) to 1,
 * vibrate (1) to 2 and silent (0) to 0. onAttach shows the current icon and registers the receiver
 * for ringer-mode change broadcasts. onDetach unregisters it, so the two calls must come in pairs.
 * toggle moves to the next index and applies the matching mode.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.model.x.launcher.R;

public final class RingerModeSwitch extends SwitchItem {
    public final AudioManager audioManager;
    public ImageView iconView;
    public final ActionReceiver receiver;
    /**
     * Indexed by getRingerModeIndex: 0 is silent, 1 is ringing and 2 is vibrate only.
     */
    public final int[] ringerIcons;

    public RingerModeSwitch(Activity activity) {
        super(activity);
        this.ringerIcons = new int[]{R.drawable.switch_ringer_off_vibrate_off, R.drawable.switch_ringer_on_vibrate_off, R.drawable.switch_ringer_off_vibrate_on};
        this.receiver = new ActionReceiver(this, 19);
        this.audioManager = (AudioManager) activity.getSystemService("audio");
        this.title = activity.getResources().getString(R.string.switch_soundswitch);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void onAttach(ImageView imageView) {
        this.iconView = imageView;
        this.iconView.setImageResource(this.ringerIcons[getRingerModeIndex()]);
        IntentFilter intentFilter = new IntentFilter("android.media.RINGER_MODE_CHANGED");
        Context context = this.context;
        ContextCompat.registerReceiver(context, this.receiver, intentFilter, ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public final void onDetach() {
        this.context.unregisterReceiver(this.receiver);
    }

    @Override
    public final void toggle() {
        // Cycles silent, ringing, vibrate and back again; for example, from vibrate at index 2,
        // (2+1)%3 = 0 selects silent.
        int ringerModeIndex = (getRingerModeIndex() + 1) % 3;
        Context context = this.context;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        // From API 24 on, ringer changes can require notification policy access. Without it, the
        // user is sent to that settings screen with a toast, and the mode stays unchanged.
        if (Build.VERSION.SDK_INT >= 24 && !notificationManager.isNotificationPolicyAccessGranted()) {
            context.startActivity(new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
            Toast.makeText(context, "Please allow Do Not Disturb Access permission for this Launcher!", 1).show();
            return;
        }
        if (ringerModeIndex != 0) {
            if (ringerModeIndex != 1) {
                if (ringerModeIndex == 2) {
                    this.audioManager.setRingerMode(1);
                    // Vibrate mode also turns the ringer vibrate setting on, and the silent branch
                    // turns it off.
                    this.audioManager.setVibrateSetting(0, 1);
                }
            } else {
                this.audioManager.setRingerMode(2);
            }
        } else {
            this.audioManager.setRingerMode(0);
            this.audioManager.setVibrateSetting(0, 0);
        }
        // Stored so that getRingerModeIndex has a fallback when the system reports a mode outside
        // 0 to 2.
        this.mode = ringerModeIndex;
    }

    public final int getRingerModeIndex() {
        if (this.audioManager.getRingerMode() == 2) {
            return 1;
        }
        if (this.audioManager.getRingerMode() == 1) {
            return 2;
        }
        if (this.audioManager.getRingerMode() == 0) {
            return 0;
        }
        return this.mode;
    }
}
