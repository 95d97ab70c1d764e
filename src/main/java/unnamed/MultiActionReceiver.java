/*
 * Dispatches one broadcast to one of twelve branches, chosen by the type fixed at construction,
 * with target cast to the class that branch expects. The branches cover a two-state image, the
 * control-center panel and its service, connectivity changes that restart pending requests or
 * update pickers, live-effect edits, widget creation, package events forwarded to LauncherApps
 * callbacks, a clock's weather refresh, feedback records, theme uninstall and apply, and online
 * wallpaper refresh. Most branches compare intent.getAction() with a fixed string and ignore
 * anything else; the branches for types 0, 3 and 4 act on any broadcast they receive.
 */
package unnamed;

import android.animation.Animator;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.UserHandle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.example.feedback_client.GetFeedBackService;
import com.example.feedback_client.MainActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.theme.store.MineThemeTabView;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.tortadex.LiveEffectItem;
import com.tortadex.edit.EditActivity;
import com.tortadex.edit.EffectContainerView;
import com.tortadex.edit.LiveEffectContainerView;
import com.model.x.launcher.R;
import com.weather.widget.LiuDigtalClock;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import services.ControlCenterService;

public final class MultiActionReceiver extends BroadcastReceiver {
    /**
     * Branch selector, from 0 to 10, with any other value going to the wallpaper branch.
     */
    public final int type;
    /**
     * Cast in each branch to the class that branch expects; a mismatch throws ClassCastException.
     */
    public final Object target;
    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = type;
        // Starts as 1 (connected); only type 4 uses it and lowers it to 0.
        int connectionState = 1;
        // Loop counter used only by type 4.
        int index = 0;
        switch (i) {
            case 0:
                StateImageHolder stateImageHolder = (StateImageHolder) target;
                int[] viewList = stateImageHolder.images;
                int state0 = stateImageHolder.getState();
                // State 0 shows images[0] and state 1 shows images[1]; any other state leaves the
                // image unchanged.
                if (state0 != 0) {
                    if (state0 == 1) {
                        stateImageHolder.imageView.setImageResource(viewList[1]);
                        return;
                    }
                    return;
                }
                stateImageHolder.imageView.setImageResource(viewList[0]);
                return;
            case 1:
                ControlCenterPanel controlCenterPanel = (ControlCenterPanel) target;
                final String action = intent.getAction();
                final String reason = intent.getStringExtra("reason");
                // Both the custom and the platform volume action refresh every slider; each value
                // is scaled by 100/255 with integer division, e.g. a raw 51 gives 20 and 200 gives
                // 78.
                if (TextUtils.equals(action, "VOLUME_CHANGE") || TextUtils.equals(action, "android.media.VOLUME_CHANGED_ACTION")) {
                    NotificationManager mNM = (NotificationManager) controlCenterPanel.context.getSystemService(Context.NOTIFICATION_SERVICE);
                    AudioManager mAM = (AudioManager) controlCenterPanel.context.getSystemService(Context.AUDIO_SERVICE);

                    controlCenterPanel.volumeSeekBar.setProgress(VolumeUtils.getVolume(controlCenterPanel.getContext(), AudioManager.STREAM_ALARM) * 100 / 255);
                    //Brightness
                    controlCenterPanel.brightnessSeekBar.setProgress(VolumeUtils.getBrightness(controlCenterPanel.getContext()));
                    controlCenterPanel.mediaSeekBar.setProgress(VolumeUtils.getVolume(controlCenterPanel.getContext(), AudioManager.STREAM_ALARM) * 100 / 255);
                    int percentage = VolumeUtils.getVolume(controlCenterPanel.getContext(), AudioManager.STREAM_ALARM) * 100 / 255;
                    controlCenterPanel.setLabel(controlCenterPanel.mediaLabel, percentage);
                    //Music
                    controlCenterPanel.musicSeekBar.setProgress(VolumeUtils.getVolume(controlCenterPanel.getContext(), AudioManager.STREAM_MUSIC) * 100 / 255);
                    percentage = VolumeUtils.getVolume(controlCenterPanel.getContext(), AudioManager.STREAM_MUSIC) * 100 / 255;
                    controlCenterPanel.setLabel(controlCenterPanel.musicLabel, percentage);
                    controlCenterPanel.ringSeekBar.setProgress(VolumeUtils.getVolume(controlCenterPanel.getContext(), AudioManager.STREAM_NOTIFICATION) * 100 / 255);
                    percentage = VolumeUtils.getVolume(controlCenterPanel.getContext(), AudioManager.STREAM_NOTIFICATION) * 100 / 255;
                    controlCenterPanel.setLabel(controlCenterPanel.ringLabel, percentage);


                    // The ringer switch mirrors silent mode only from API 24 up and only with
                    // notification-policy access granted; otherwise it keeps its last state.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (mNM.isNotificationPolicyAccessGranted()) {
                            int ringerMode = mAM.getRingerMode();
                            if (ringerMode == AudioManager.RINGER_MODE_SILENT) {
                                controlCenterPanel.ringerSwitch.setChecked(true);
                            } else {
                                controlCenterPanel.ringerSwitch.setChecked(false);
                            }
                        }
                    }
                } else if (TextUtils.equals(action, AudioManager.RINGER_MODE_CHANGED_ACTION)) {

                    NotificationManager mNM = (NotificationManager) controlCenterPanel.context.getSystemService(Context.NOTIFICATION_SERVICE);
                    AudioManager mAM = (AudioManager) controlCenterPanel.context.getSystemService(Context.AUDIO_SERVICE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (mNM.isNotificationPolicyAccessGranted()) {
                            int ringerMode = mAM.getRingerMode();
                            if (ringerMode == AudioManager.RINGER_MODE_SILENT) {
                                controlCenterPanel.ringerSwitch.setChecked(true);
                            } else {
                                controlCenterPanel.ringerSwitch.setChecked(false);
                            }
                        }
                    }
                } else if (TextUtils.equals(action, context.getPackageName() + ".close_control_center_panel")) {

                    try {
                        controlCenterPanel.closePanel();
                    } catch (Exception e) {
                    }
                } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                    // Only home and recents presses hide the panel; other close-dialog reasons are
                    // ignored.
                    if ("homekey".equals(reason) || "recentapps".equals(reason)) {
                        controlCenterPanel.hidePanel();
                    }
                } else if (TextUtils.equals(action, context.getPackageName() + ".state_change")) {
                    // The type extra is required, since equals is called on it directly. For lock
                    // a state of 0 picks the On string, while for bluetooth and wifi 0 picks Off;
                    // unknown types show nothing.
                    String type_str = intent.getStringExtra("type");
                    int state = intent.getIntExtra("state", 0);
                    if (type_str.equals("lock")) {
                        int resId = state == 0 ? R.string.Portrait_Orientation_Lock_On : R.string.Portrait_Orientation_Lock_Off;
                        controlCenterPanel.showStatus(resId, true);
                    } else if (type_str.equals("bluetooth")) {
                        int resId = state == 0 ? R.string.Bluetooth_connection_Off : R.string.Bluetooth_connection_On;
                        controlCenterPanel.showStatus(resId, true);
                    } else if (type_str.equals("wifi")) {
                        int resId = state == 0 ? R.string.Wifi_connection_Off : R.string.Wifi_connection_On;
                        controlCenterPanel.showStatus(resId, true);
                    }
                } else if (TextUtils.equals(action, "action_change_control_center_background")) {
                    controlCenterPanel.updateBackground();
                }
                return;
            case 2:
                ControlCenterService controlCenterService = (ControlCenterService) target;
                final String action2 = intent.getAction();
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(controlCenterService);
                // With the preference off (default false) the service stops instead of handling
                // the action: stopForeground(true) from API 26, stopSelf below it.
                if (!defaultSharedPreferences.getBoolean("pref_enable_control_center", false)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        controlCenterService.stopForeground(true);
                    } else {
                        controlCenterService.stopSelf();
                    }
                } else {
                    WindowManager wm = (WindowManager) controlCenterService.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                    if (TextUtils.equals(action2, controlCenterService.getPackageName() + ".service_open_control_center")) {
                        intent.getBooleanExtra("isBottom", false);
                        WindowManager wm22 = (WindowManager) controlCenterService.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                        // Any panel already attached is removed first so the view is not added
                        // twice; removing one that is not attached throws, which is printed and
                        // ignored.
                        try {
                            wm22.removeView(controlCenterService.panel);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        WindowManager.LayoutParams panelParams = new WindowManager.LayoutParams();
                        // Overlay window type by API level: TYPE_APPLICATION_OVERLAY from 26,
                        // TYPE_SYSTEM_ALERT before.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            panelParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                        } else {
                            panelParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                        }
                        panelParams.format = PixelFormat.TRANSPARENT;
                        panelParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        panelParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        panelParams.x = 0;
                        panelParams.y = 0;
                        Display display = wm22.getDefaultDisplay();
                        Point point = new Point();
                        display.getRealSize(point);
                        // The MATCH_PARENT values set above are replaced by the real display size,
                        // which includes the system bars, e.g. 1080 by 2400.
                        panelParams.width = point.x;
                        panelParams.height = point.y;
                        panelParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_FULLSCREEN;
                        panelParams.gravity = Gravity.LEFT | Gravity.TOP;
                        // panelCreated true means a new panel is built now; the flag is then
                        // cleared so later opens reuse that panel.
                        if (controlCenterService.panelCreated) {
                            controlCenterService.panel = new ControlCenterPanel(controlCenterService, true);
                            controlCenterService.panelCreated = false;
                        }
                        try {
                            // The panel is added fully transparent before show() is called. A
                            // SecurityException means draw-over permission is missing and is shown
                            // as a toast; a BadTokenException is only printed.
                            controlCenterService.panel.setAlpha(0.0f);
                            wm22.addView(controlCenterService.panel, panelParams);
                            controlCenterService.panel.show();
                            controlCenterService.getApplicationContext();
                        } catch (SecurityException e) {
                            e.printStackTrace();
                            Toast.makeText(controlCenterService, "Permission denied! Permission needed: Draw over other apps", Toast.LENGTH_LONG).show();
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }
                        // The floating button is removed after the panel has been added; removing
                        // a button that is not attached is printed and ignored.
                        try {
                            wm.removeView(controlCenterService.buttonView);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else if (TextUtils.equals(action2, controlCenterService.getPackageName() + ".service_close_control_center")) {
                        // The button comes back before the close animation starts; the listener
                        // receives this receiver and the window manager. When animateClose is
                        // false nothing here removes the panel.
                        controlCenterService.showControlCenterButton();
                        try {
                            if (controlCenterService.panel.animateClose) {
                                Animator anim = controlCenterService.panel.getCloseAnimator();
                                anim.addListener(new ViewAnimatorListener(this, wm, 0));
                                controlCenterService.panel.startAnimator(anim);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else if (TextUtils.equals(action2, controlCenterService.getPackageName() + ".hide_control_center_button")) {
                        try {
                            // Exceptions, such as from a button that is not attached, are dropped.
                            wm.removeView(controlCenterService.buttonView);
                        } catch (Exception e) {
                        }
                    } else if (TextUtils.equals(action2, controlCenterService.getPackageName() + ".show_control_center_button")) {
                        controlCenterService.showControlCenterButton();
                    }
                }
                return;
            case 3:
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) target;
                boolean wasConnected;
                // The previous value is kept so that work happens only when connectivity changes.
                wasConnected = connectivityMonitor.connected;
                connectivityMonitor.connected = ConnectivityMonitor.checkConnected(context);
                if (wasConnected != ((ConnectivityMonitor) target).connected) {
                    Log.isLoggable("ConnectivityMonitor", Log.DEBUG);
                    ConnectivityMonitor connectivityMonitor2 = ((ConnectivityMonitor) target);
                    boolean isConnected = connectivityMonitor2.connected;
                    RequestTracker requestTracker = connectivityMonitor2.tracker;
                    // Only a change from offline to online restarts requests; losing the
                    // connection just updates the flag.
                    if (isConnected) {
                        // The tracker's lock is held for the whole pass, and the loop runs over
                        // the result of CollectionUtils.copyOf rather than the set itself while
                        // targets are cleared and begun.
                        synchronized (requestTracker.lock) {
                            TrackerState trackerState = (TrackerState) requestTracker.state;
                            Iterator iterator = CollectionUtils.copyOf((Set) trackerState.data).iterator();
                            while (iterator.hasNext()) {
                                Target target2 = (Target) iterator.next();
                                // Finished or cancelled targets are left alone; others are cleared
                                // and begun again, or, while the tracker is paused, added to the
                                // extra list instead.
                                if (!target2.isDone() && !target2.isCancelled()) {
                                    target2.clear();
                                    if (!trackerState.paused) {
                                        target2.begin();
                                    } else {

                                        ((ArrayList) trackerState.extra).add(target2);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            case 4:
                NetworkHolder networkHolder = (NetworkHolder) target;
                ConnectivityManager connectivityManager = (ConnectivityManager) networkHolder.manager;
                ArrayList arrayList = (ArrayList) networkHolder.items;
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // A null active network or one not connected counts as 0, a connected one as 1.
                if (networkInfo == null || !networkInfo.isConnected()) {
                    connectionState = 0;
                }
                while (index < arrayList.size()) {
                    CustomizationPickerActivity customizationPickerActivity = ((PickerWrapper) arrayList.get(index)).picker;
                    // Every wrapped picker gets the current state; the comparison only skips
                    // writing an equal value.
                    if (connectionState != customizationPickerActivity.networkStatus) {
                        customizationPickerActivity.networkStatus = connectionState;
                    }
                    index++;
                }
                return;
            case 5:
                if (TextUtils.equals(intent.getAction(), "action_change_live_effect_item")) {
                    LiveEffectItem effectItem = intent.getParcelableExtra("extra_rgb_light_item");
                    // A broadcast without the item extra changes nothing.
                    if (effectItem != null) {
                        EffectContainerView containerView = ((EditActivity) target).effectContainerView;
                        // The item is applied to the selected slot before the child views are
                        // searched.
                        containerView.applyItem(effectItem, containerView.selectedIndex);
                        Iterator iterator = containerView.containerViews.iterator();
                        // only the first view showing the selected index is updated
                        while (iterator.hasNext()) {
                            LiveEffectContainerView effectView = (LiveEffectContainerView) iterator.next();
                            // Each child's tag is read as an Integer slot index and compared with
                            // the selected one.
                            if (((Integer) effectView.getTag()).intValue() == containerView.selectedIndex) {
                                String name = effectItem.getName();
                                EffectItemAdapter itemAdapter = effectView.adapter;
                                // The adapter rebinds only when the shown name differs.
                                if (!TextUtils.equals(itemAdapter.currentName, name)) {
                                    itemAdapter.currentName = name;
                                    itemAdapter.notifyDataSetChanged();
                                }
                                break;
                            }
                        }
                    }
                }
                return;
            case 6:
                StyleSelectView styleSelectView = (StyleSelectView) target;
                if (TextUtils.equals(intent.getAction(), "com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE")) {
                    // A missing id defaults to defaultWidgetId, so such a broadcast sets the
                    // default id; any other id is ignored.
                    int extraWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, styleSelectView.defaultWidgetId);
                    if (extraWidgetId == styleSelectView.defaultWidgetId) {
                        styleSelectView.setWidgetId(styleSelectView.defaultWidgetId);
                    }
                }
                return;
            case 7:
                PackageTracker packageTracker = (PackageTracker) target;
                String action3 = intent.getAction();
                UserHandle user = android.os.Process.myUserHandle();
                // Called on every package broadcast, before any action test.
                ThreadUtils.assertMainThread();
                if (Intent.ACTION_PACKAGE_CHANGED.equals(action3) || Intent.ACTION_PACKAGE_REMOVED.equals(action3) || Intent.ACTION_PACKAGE_ADDED.equals(action3)) {
                    // The package name is the scheme-specific part of the data URI, e.g.
                    // package:com.example.app gives com.example.app; null or empty names are
                    // skipped.
                    String pkg = intent.getData().getSchemeSpecificPart();
                    boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
                    if (pkg != null && pkg.length() != 0) {
                        if (Intent.ACTION_PACKAGE_CHANGED.equals(action3)) {
                            // Each callback in a snapshot of the tracker is told, so a broadcast
                            // with none tracked does nothing.
                            for (Object callback : packageTracker.snapshot()) {
                                ((LauncherApps.Callback) callback).onPackageChanged(pkg, user);
                            }
                        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action3)) {
                            // Removal during a replace is not reported; the add that follows with
                            // replacing true is reported as a change below.
                            if (!replacing) {
                                for (Object callback : packageTracker.snapshot()) {
                                    ((LauncherApps.Callback) callback).onPackageRemoved(pkg, user);
                                }
                            }
                        } else if (Intent.ACTION_PACKAGE_ADDED.equals(action3)) {
                            if (!replacing) {
                                for (Object callback : packageTracker.snapshot()) {
                                    ((LauncherApps.Callback) callback).onPackageAdded(pkg, user);
                                }
                            } else {
                                for (Object callback : packageTracker.snapshot()) {
                                    ((LauncherApps.Callback) callback).onPackageChanged(pkg, user);
                                }
                            }
                        }
                    }
                } else if (Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE.equals(action3)) {
                    // Here the replacing default is the inverse of DisplayUtils.enabled, unlike
                    // the false default used for the unavailable case.
                    boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, !DisplayUtils.enabled);
                    // The same package-list extra is read for both the available and the
                    // unavailable action, and the array is passed on as received.
                    String[] packages = intent.getStringArrayExtra("android.intent.extra.changed_package_list");
                    for (Object callback : packageTracker.snapshot()) {
                        ((LauncherApps.Callback) callback).onPackagesAvailable(packages, user, replacing);
                    }
                } else if (Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE.equals(action3)) {
                    boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
                    String[] packages = intent.getStringArrayExtra("android.intent.extra.changed_package_list");
                    for (Object callback : packageTracker.snapshot()) {
                        ((LauncherApps.Callback) callback).onPackagesUnavailable(packages, user, replacing);
                    }
                }
                return;
            case 8:
                LiuDigtalClock liuDigtalClock = (LiuDigtalClock) target;
                NetworkInfo networkInfo2 = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                String action4 = intent.getAction();
                // A weather refresh needs an available active network and the user-present
                // broadcast.
                if (networkInfo2 != null) {
                    if (networkInfo2.isAvailable()) {
                        if (Intent.ACTION_USER_PRESENT.equals(action4)) {
                            long cur_time = ComposeUnitHelper.now();
                            long last_time;
                            // A stored value of another type makes getLong throw; the key is then
                            // removed and treated as 0, which also skips the refresh.
                            try {
                                last_time = LiuDigtalClock.getPrefs(liuDigtalClock).getLong("time_stamp", 0L);
                            } catch (Exception e) {
                                LiuDigtalClock.getPrefs(liuDigtalClock).edit().remove("time_stamp").commit();
                                last_time = 0;
                            }

                            if (last_time != 0) {
                                // hours since the last update
                                long countcha = (cur_time - last_time) / (1000 * 3600);

                                // More than 4 whole hours since the stored time triggers an
                                // update, e.g. 5 h 30 min gives 5 and refreshes, 4 h 59 min gives
                                // 4 and does not.
                                if (countcha > 4) {
                                    LiuDigtalClock.automaticUpdateWeather(context, liuDigtalClock);
                                }
                            }
                        }
                    }
                }
                return;
            case 9:
                MainActivity mainActivity = (MainActivity) target;
                if (TextUtils.equals(intent.getAction(), GetFeedBackService.ACTION_FEEDBACK_UPDATED)) {
                    String jsonString = intent.getStringExtra("data");
                    if (!TextUtils.isEmpty(jsonString)) {
                        // Parsed records go to the front of the list.
                        mainActivity.records.addAll(0, JsonParser.parse(jsonString));
                        if (!mainActivity.records.isEmpty()) {
                            // The newest time across all records, not only the new ones, is saved
                            // under time.
                            long maxTime = 0;
                            Iterator iterator = mainActivity.records.iterator();
                            while (iterator.hasNext()) {
                                long curTime = ((WeatherRecord) iterator.next()).time;
                                if (maxTime < curTime) {
                                    maxTime = curTime;
                                }
                            }
                            mainActivity.prefsEditor.putLong("time", maxTime).commit();
                        }
                        // The list is redrawn and the input cleared only after a non-empty update.
                        mainActivity.adapter.notifyDataSetChanged();
                        mainActivity.feedbackEdit.setText("");
                    }
                }
                return;
            case 10:
                MineThemeTabView mineThemeTabView = (MineThemeTabView) target;
                String action5 = intent.getAction();

                if (TextUtils.equals(action5, "uninstall_theme")) {
                    // Position defaults to 0 when the extra is missing.
                    int position = intent.getIntExtra("uninstall_position", 0);

                    String pkg = intent.getStringExtra("uninstall_pkg");
                    intent.getStringExtra("uninstall_name");
                    Context context2 = mineThemeTabView.context;
                    // Uninstalling the current theme first switches the view to mode 1.
                    if (TextUtils.equals(mineThemeTabView.currentTheme, pkg)) {
                        mineThemeTabView.setMode(1);
                    }

                    try {
                        // getPackageInfo throws when the theme is not an installed package, which
                        // leads to the file branch; an installed one gets the system uninstall
                        // screen instead.
                        context2.getPackageManager().getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
                        try {
                            Uri packageURI = Uri.parse("package:" + pkg);
                            Intent uninstallIntent = new Intent("android.intent.action.DELETE", packageURI);
                            context2.startActivity(uninstallIntent);
                        } catch (Exception ignored) {
                        }
                    } catch (Exception notInstalled) {
                        // the theme is not an installed package: delete its downloaded files
                        if (position >= 0 && position < mineThemeTabView.themes.size()) {
                            String themeType = ((ThemeItem) mineThemeTabView.themes.get(position)).type;
                            // Built-in types are excluded, and only types longer than 22
                            // characters are deleted, with the name taken from index 19 on, e.g. a
                            // 30-character type gives an 11-character name.
                            if (!TextUtils.equals("native", themeType)
                                    && !TextUtils.equals("com.model.x.launcher.androidL", themeType)
                                    && !TextUtils.equals("com.model.x.launcher.s8", themeType)
                                    && !TextUtils.equals("com.model.x.launcher.s8.unity", themeType)
                                    && !TextUtils.equals("com.model.x.launcher.colortheme", themeType)
                                    && themeType.length() > 22) {
                                String themeName = themeType.substring(19);
                                File destFileFolder = new File(((ThemeItem) mineThemeTabView.themes.get(position)).dir + themeName);
                                File destFile = new File(((ThemeItem) mineThemeTabView.themes.get(position)).dir + themeName + ".zip");
                                // Deleting and the uninstalled broadcast happen only if the folder
                                // or the zip exists.
                                if (destFileFolder.exists() || destFile.exists()) {
                                    FileUtils.deleteRecursive(destFileFolder.getPath());
                                    String path = destFile.getPath();
                                    try {
                                        new File(path).delete();
                                    } catch (Exception ignored) {
                                    }
                                    Intent intent1 = new Intent();
                                    intent1.setAction("com.welrovan.themeaction_uninstalled_theme");
                                    // setPackage limits the broadcast to receivers in that one
                                    // package.
                                    intent1.setPackage("com.model.x.launcher");
                                    context2.sendBroadcast(intent1);
                                }
                            }
                        }

                        // reload runs after every not-installed case, even when nothing was
                        // deleted.
                        mineThemeTabView.reload();
                    }
                    // Logged for both the installed and the not-installed path.
                    MobclickThemeReceiver.logEvent(context2, "uninstall");
                } else if (TextUtils.equals(action5, mineThemeTabView.getContext().getPackageName() + ".ACTION_APPLY_THEME")) {
                    // The file-name extra takes priority, with the package extra as fallback; with
                    // both empty, currentTheme is left as it was.
                    String themeFileName = intent.getStringExtra("EXTRA_THEME_FILE_NAME");
                    if (TextUtils.isEmpty(themeFileName)) {
                        themeFileName = intent.getStringExtra("EXTRA_THEME_PKG");
                    }

                    if (!TextUtils.isEmpty(themeFileName)) {
                        mineThemeTabView.setApply(themeFileName);
                    }

                    if (mineThemeTabView.themes != null) {
                        Iterator themeIterator = mineThemeTabView.themes.iterator();

                        while (themeIterator.hasNext()) {
                            ThemeItem mThemeTemp = (ThemeItem) themeIterator.next();
                            // selected is recomputed for every theme, matching currentTheme on
                            // package name or type, so the previous selection is cleared.
                            mThemeTemp.selected = TextUtils.equals(mThemeTemp.packageName, mineThemeTabView.currentTheme) || TextUtils.equals(mThemeTemp.type, mineThemeTabView.currentTheme);
                        }
                    }

                    if (mineThemeTabView.adapter != null) {
                        mineThemeTabView.adapter.notifyDataSetChanged();
                    }
                }
                return;
            default:
                WallpaperTabActivity wallpaperTabActivity = (WallpaperTabActivity) target;
                if (TextUtils.equals(intent.getAction(),
                        "com.welrovan.theme_WALLPAPER_ONLINE_ACTION")) {
                    // loading is true only during the two refresh calls; null views are skipped.
                    wallpaperTabActivity.loading = true;
                    if (wallpaperTabActivity.categoryView != null) {
                        wallpaperTabActivity.categoryView.refresh();
                    }
                    if (wallpaperTabActivity.latestView != null) {
                        wallpaperTabActivity.latestView.refresh();
                    }
                    wallpaperTabActivity.loading = false;
                }
        }
    }


    /**
     * Type and target are fixed for the receiver's lifetime; the target must match the class that
     * the type's branch casts to.
     */
    public MultiActionReceiver(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
