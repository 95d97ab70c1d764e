/*
 * Handles the start time chosen in the eye-protection picker. It formats the time, shows it on the
 * start-time item and stores it under pref_protection_start_time. It then refreshes the activity's
 * protection state and turns the protection switch on when protection is now active and the
 * schedule switch is checked.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.preference.PreferenceManager;
import android.widget.TimePicker;

import com.welrovan.sidebar.EyeProtectionActivity;
import com.model.x.launcher.R;

/**
 * 护眼模式 时间选择器监听
 */
public final class EyeProtectionTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final EyeProtectionActivity activity;

    public EyeProtectionTimeListener(EyeProtectionActivity eyeProtectionActivity) {
        this.activity = eyeProtectionActivity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Minutes 0 to 9 are zero-padded by hand, so 7 and 5 give "7:05"; other minutes use the
        // resource format with hour and minute.
        String string = minute >= 0 && minute <= 9 ? (hourOfDay + ":0" + minute) : String.format((String)this.activity.getResources().getString(R.string.eye_protection_start_time), (Object[])new Object[]{hourOfDay, minute});
        this.activity.startTimeItem.setTime(string);
        PreferenceManager.getDefaultSharedPreferences(this.activity).edit().putString("pref_protection_start_time", string).commit();
        EyeProtectionActivity.refreshProtectionState(this.activity);
        if (EyeProtectionActivity.isProtectionActive(this.activity) && this.activity.scheduleSwitch.isChecked()) {
            this.activity.protectionSwitch.setChecked(true);
        }
    }
}
