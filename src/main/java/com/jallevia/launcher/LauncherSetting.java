package com.jallevia.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.setting.pref.BaseSettingActivity;
import com.jallevia.notificationtoolbar.OverlayService;

import services.ControlCenterService;
import unnamed.IconHolder;

/**
 * The launcher's settings list: Desktop and Library, each opening its screen, then the screens
 * that no other screen opens and the control centre's and notification toolbar's switches.
 */
public class LauncherSetting extends BaseSettingActivity {

    /** The missed-call badge switch; the notification-badge screen that holds it is not here. */
    public static CheckBoxPreference mMissedCallCount;
    private WidgetPreviewPreference mWidgetHost;
    boolean mCryptoObjectReady;

    /** Icon scales go down to half size; the icon seekbar's progress is the percent. */
    private static final int MIN_ICON_PERCENT = 50;
    /** The label size seekbar runs from 50 % (progress 0) up. */
    private static final int MIN_TITLE_PERCENT = 50;

    public static void startLauncherSetting(Context context) {
        context.startActivity(new Intent(context, LauncherSetting.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.launcher_settings);
        // "More themes": its preview is the launcher's own icon; a tap searches the Play Store.
        Handler handler = new Launcher$55(this, 2);
        mWidgetHost = (WidgetPreviewPreference) findPreference("pref_more_themes");
        mWidgetHost.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                return handler.sendEmptyMessage(1);
            }
        });
        handler.obtainMessage(0, new IconHolder(getApplicationInfo().loadIcon(getPackageManager()))).sendToTarget();
        // The control centre and the notification toolbar each run while their switch is on.
        Preference.OnPreferenceChangeListener serviceSwitch = new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                Intent service = new Intent(LauncherSetting.this, "pref_enable_control_center".equals(preference.getKey())
                        ? ControlCenterService.class : OverlayService.class);
                if ((Boolean) newValue) {
                    startService(service);
                } else {
                    stopService(service);
                }
                return true;
            }
        };
        findPreference("pref_enable_control_center").setOnPreferenceChangeListener(serviceSwitch);
        findPreference("pref_enable_notification_toolbar").setOnPreferenceChangeListener(serviceSwitch);
    }

    /**
     * The fingerprint CryptoObject is ready (Launcher$18's ready()); fingerprint checks may use
     * it from now on. Nothing in this commit makes one yet.
     */
    static void onCryptoObjectReady(LauncherSetting setting) {
        setting.mCryptoObjectReady = true;
    }

    static WidgetPreviewPreference getWidgetHost(LauncherSetting setting) {
        return setting.mWidgetHost;
    }

    /** Seekbar progress for an icon scale in percent. */
    public static int getIconProgress(SeekBar seekBar, int percent) {
        return Math.min(Math.max(percent, MIN_ICON_PERCENT), seekBar.getMax());
    }

    /** Icon scale in percent for the seekbar's progress. */
    public static int getIconProgress(SeekBar seekBar) {
        return Math.max(seekBar.getProgress(), MIN_ICON_PERCENT);
    }

    /** Seekbar progress for a label size in percent. */
    public static int getTitleProgress(SeekBar seekBar, int percent) {
        return Math.min(Math.max(percent - MIN_TITLE_PERCENT, 0), seekBar.getMax());
    }

    /** Label size in percent for the seekbar's progress. */
    public static int getTitleTextProgress(SeekBar seekBar) {
        return seekBar.getProgress() + MIN_TITLE_PERCENT;
    }

    /** Shows the percent beside the seekbar of a size dialog. */
    public static void showSeekBarValue(SeekBar seekBar, int percent) {
        TextView value = ((View) seekBar.getParent()).findViewById(R.id.seekbar_value);
        value.setText(percent + "%");
    }
}
