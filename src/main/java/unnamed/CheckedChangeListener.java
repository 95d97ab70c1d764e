/*
 * Routes one switch change to one of seven settings screens, chosen by the integer type fixed at
 * construction, with target cast to the screen that branch expects. Each branch first copies the
 * new state into a field of that screen and then pushes it on: to a list adapter, a content
 * provider, eye-protection scheduling, stroke or outline settings, or a light-effect state object.
 * A type whose target is of another class fails with a ClassCastException at the first cast, and
 * any type other than 0 to 5 falls to the default branch.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.android.customization.model.color.IconColorController;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.welrovan.sidebar.EyeProtectionActivity;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;
import com.tortadex.rgbLight.RGBLightSettingActivity;
import com.jallevia.widget.clock.ClockSettingActivity;

import java.util.Calendar;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Branch selector read on each callback: 0 clock, 1 icon color, 2 eye protection, 3 stroke, 4
     * outline, 5 GL light, any other value the plain light screen.
     */
    public final int type;
    /**
     * Held as Object and cast inside each branch, so it must be an instance of the class that the
     * type's branch casts to.
     */
    public final Object target;
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
        int i = type;
        // Starts as View.GONE (8); only the default branch changes it, to View.VISIBLE (0), when
        // breathing is on.
        int visibility = 8;
        switch (i) {
            case 0:
                ClockSettingActivity clockSettingActivity = (ClockSettingActivity) target;
                // Written before the null check, so the flag is kept on the activity even while
                // its adapter is still null.
                clockSettingActivity.wallpaperAdapt = isChecked;
                ClockThemeAdapter clockThemeAdapter = clockSettingActivity.adapter;
                if (clockThemeAdapter != null) {
                    clockThemeAdapter.enabled = isChecked;
                    // Forces the list to rebind so its rows pick up the new enabled flag.
                    clockThemeAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                IconColorController controller = (IconColorController) target;
                controller.applyAllIcons = isChecked;
                ColorIconProvider colorIconProvider = controller.provider;
                // Run only after the provider confirms the write.
                TypedDelegate booleanResultCallback = new TypedDelegate(this, 12);
                boolean updated = false;

                // Finds the provider by its authority; with no handle or no ProviderInfo nothing
                // is written and the new state lives only in the controller field.
                ProviderHandle providerHandle = (ProviderHandle) ViewHolderBinder.find(colorIconProvider.authority).handle;
                if (!(providerHandle == null || (ProviderInfo) providerHandle.info == null)) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("boolean_value", Boolean.valueOf(isChecked));
                    // The write counts as done only when exactly one row is reported changed; 0 or
                    // several rows leave the cache as it is and skip the callback.
                    updated = colorIconProvider.contentResolver.update(providerHandle.buildUri("icon_color_apply_all_icons"), contentValues, (String) null, (String[]) null) == 1;
                    if (updated) {
                        // Cleared so later reads go back to the provider and see the new setting.
                        colorIconProvider.cache.clear();
                        booleanResultCallback.onSuccess();
                    }

                }
                return;
            case 2:

                EyeProtectionActivity eyeProtectionActivity = (EyeProtectionActivity) target;
                eyeProtectionActivity.protectionEnabled = isChecked;

                // Turning on, on the matching brand where BrandUtils reports a newer system
                // version without granted permission, asks for that permission and sets the switch
                // back off instead of applying.
                if (isChecked && TextUtils.equals("Xiaomi", Build.BRAND) && (BrandUtils.getMiuiVersion() > 8 || BrandUtils.isMiui) && !BrandUtils.isMiuiPermitted(eyeProtectionActivity)) {
                    eyeProtectionActivity.requestPermission();
                    eyeProtectionActivity.protectionSwitch.setChecked(false);
                } else if (eyeProtectionActivity.protectionEnabled && BrandUtils.isMiui && !DisplayUtils.canDraw(eyeProtectionActivity)) {
                    eyeProtectionActivity.requestOverlay();
                    eyeProtectionActivity.protectionSwitch.setChecked(false);
                } else {
                    // Reached only when neither permission check stopped the change.
                    EyeProtectionHelper.setProtection(eyeProtectionActivity, eyeProtectionActivity.protectionEnabled);



                    LauncherPrefs launcherPrefs = LauncherPrefs.get(eyeProtectionActivity);
                    Context context = eyeProtectionActivity;
                    // Resets the desktop color layer preference to 0 for the current user on every
                    // applied change, on or off.
                    launcherPrefs.putInt(0, LauncherPrefs.getUserId(context), "pref_desktop_color_layer");

                    if (eyeProtectionActivity.protectionEnabled) {
                        // useSchedule decides which controller owns the effect: the timed one when
                        // a schedule is in use, the manual one otherwise.
                        if (eyeProtectionActivity.useSchedule) {
                            eyeProtectionActivity.timedController.enable();
                        } else {
                            eyeProtectionActivity.manualController.apply();
                        }
                    } else {
                        if (eyeProtectionActivity.useSchedule) {
                            eyeProtectionActivity.timedController.disable();
                        } else {
                            eyeProtectionActivity.manualController.reset();
                        }

                        // 定时任务开启的情况
                        if (EyeProtectionHelper.isScheduled(eyeProtectionActivity)) {
                            // When turned off while a regular schedule is set, today's day of
                            // month is stored as a tag, e.g. 17 on the 17th, and the user is told
                            // it comes back at the next scheduled time.
                            if (EyeProtectionActivity.isRegularSet(eyeProtectionActivity)) {

                                Calendar calendar = Calendar.getInstance();
                                int currentDay = calendar.get(Calendar.DAY_OF_MONTH);


                                LauncherPrefs.get(eyeProtectionActivity).putInt(currentDay, LauncherPrefs.getUserId(context),
                                        "pref_eye_protection_mode_regular_tag");

                                Toast.makeText(eyeProtectionActivity,
                                        "Eye protection mode will turn on at the next available time.",
                                        Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }

                return;
            case 3:
                // The flag goes into the stroke option before applyStroke reads the settings.
                IconStrokeSettings shapeAnimator = (IconStrokeSettings) target;
                shapeAnimator.strokeOption.strokeShape = isChecked;
                IconStrokeSettings.applyStroke(shapeAnimator);
                return;
            case 4:
                IconShapeSettingActivity iconShapeSettingActivity = (IconShapeSettingActivity) target;
                // The outline is saved first, then the changed flag is set and the screen
                // refreshed.
                IconShapeHelper.setOutline(iconShapeSettingActivity, isChecked);
                iconShapeSettingActivity.changed = true;
                iconShapeSettingActivity.refresh();
                return;
            case 5:
                final RGBLightGLSettingActivity rGBLightGLSettingActivity = (RGBLightGLSettingActivity) target;
                rGBLightGLSettingActivity.breathEnabled = isChecked;
                RGBLightGLState rGBLightGL = rGBLightGLSettingActivity.glView.getRGBLightGL();

                // Written under the state object's own lock; needsUpdate is raised only when the
                // value really differs, so a repeated value requests no redraw.
                synchronized (rGBLightGL) {
                    if (rGBLightGL.breathEnabled != isChecked) {
                        rGBLightGL.breathEnabled = isChecked;
                        rGBLightGL.needsUpdate = true;
                    }
                }

                return;
            default:

                final RGBLightSettingActivity rGBLightSettingActivity = (RGBLightSettingActivity) target;
                rGBLightSettingActivity.breathEnabled = isChecked;
                RGBLightState rGBLight = rGBLightSettingActivity.lightView.getRGBLight();

                // update runs only on a real change.
                if (rGBLight.enabled != isChecked) {
                    rGBLight.enabled = isChecked;
                    rGBLight.update();
                }

                View view = rGBLightSettingActivity.breathContainer;
                if (rGBLightSettingActivity.breathEnabled) {
                    visibility = 0;
                }
                // Hides the breath options when off and shows them when on.
                view.setVisibility(visibility);
        }
    }

    public CheckedChangeListener(Object target, int type){
        this.type = type;
        this.target = target;
    }
}
