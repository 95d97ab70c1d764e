/*
 * Routes broadcasts to one of many UI and service objects. The handler is chosen by the integer
 * type fixed at construction, and each branch casts the shared target field to the class it
 * expects. Each branch reads the intent's action or extras, or queries a system service, and
 * pushes the result into its target. That can mean switching icons, refreshing theme and wallpaper
 * lists, reconfiguring live wallpaper effects, forwarding package events to LauncherApps
 * callbacks, or closing panels. Types 0 through 24 have their own branches, and any other value
 * falls to the preview binder branch. The creator must pair each type with a target of the
 * matching class, or the first broadcast fails with ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.UserHandle;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.theme.ThemeHelper;
import com.welrovan.theme.store.MineIconPackView;
import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.MineWallpaperView;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.TabView;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemeEachCategoryActivity;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperLocalView;
import com.tortadex.blooba.WaterDropItem;
import com.tortadex.wallpaper.MineWallpaperRecyclerView;
import com.weather.widget.BatteryClockWeather4x2;
import com.weather.widget.LiuDigtalClock;
import com.jallevia.notificationtoolbar.NotificationCenterView;
import com.jallevia.notificationtoolbar.OverlayService;
import com.jallevia.slidingmenu.BaseActivity;
import com.jallevia.switchwidget.SwitchViewImageView;
import com.jallevia.switchwidget.util.RingtoneSeekBar;
import com.jallevia.widget.clock.ClockView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.EffectEntry.EffectPlayer;

public final class ActionReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive; it is final, so a registered receiver keeps one behaviour
     * for its whole life.
     */
    public final int actionType;
    /**
     * Object the selected branch acts on; its runtime class must match actionType, for example a
     * WeakReference holding an IconToggle for type 1 and a WaterDropWallpaper for type 5.
     */
    public Object target;

    /**
     * Pairs a target with its branch number; nothing is checked here, so a wrong pairing only
     * surfaces when a broadcast arrives.
     */
    public ActionReceiver(Object target, int actionType) {
        super();
        this.actionType = actionType;
        this.target = target;
    }

    /**
     * Selects type 1 and leaves target null, so a target must be assigned before any broadcast is
     * delivered.
     */
    public ActionReceiver() {
        super();
        this.actionType = 1;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.actionType) {
            case 0:
                IconSwitch iconSwitch = (IconSwitch) target;
                // The state is used directly as an index, so it must lie within iconResIds; with
                // two icons, state 1 shows iconResIds[1].
                int switchState = iconSwitch.getState();
                iconSwitch.iconView.setImageResource(iconSwitch.iconResIds[switchState]);
                return;
            case 1:
                // The toggle is held through a WeakReference so this receiver does not keep it
                // alive; once it has been collected the broadcast is ignored.
                IconToggle toggle = (IconToggle) ((WeakReference) target).get();
                if (toggle != null) {
                    int[] toggleIcons = toggle.iconResIds;
                    int toggleState = toggle.getState();
                    // Only states 0 and 1 change the icon; any other state leaves the current
                    // image in place.
                    if (toggleState == 0) {
                        toggle.iconView.setImageResource(toggleIcons[0]);
                        return;
                    } else if (toggleState == 1) {
                        toggle.iconView.setImageResource(toggleIcons[1]);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            // Type 2 ignores the intent entirely and only asks the target to refresh.
            case 2:
                ((SettingsRefresher) target).refresh();
                return;
            case 3:
                // The activity is finished only for the launcher-exit action; a null intent or any
                // other action leaves it open.
                if (intent != null && TextUtils.equals(intent.getAction(), "com.model.x.launcher.broadcast.action_exit_launcher")) {
                    ((BaseActivity) target).finish();
                    return;
                }
                return;
            case 4:
                if (TextUtils.equals(intent.getAction(), "android.intent.action.BATTERY_CHANGED")) {
                    // Level defaults to 100 when the extra is missing. The charging flag is status
                    // == 2 (BatteryManager.BATTERY_STATUS_CHARGING), which is also the default, so
                    // a missing status reads as charging.
                    int intExtra = intent.getIntExtra("level", 100);
                    ((BatteryClockWeather4x2) target).updateBattery(intExtra, intent.getIntExtra("status", 2) == 2);
                    return;
                }
                return;
            case 5:
                WaterDropWallpaper wallpaper = (WaterDropWallpaper) target;
                String action = intent.getAction();
                if (TextUtils.equals(action, "change_blooba")) {
                    // A missing blooba_path leaves the current bubble image untouched.
                    if (intent.getStringExtra("blooba_path") != null) {
                        if (wallpaper.waterDropItem != null && wallpaper.waterDropItem.bubbleColors != null) {
                            Bitmap decodeFile = BitmapFactory.decodeFile(intent.getStringExtra("blooba_path"));
                            // If the file cannot be decoded, the tinting path returns without
                            // replacing the current image.
                            if (decodeFile == null) {
                                return;
                            }
                            Bitmap createBitmap = Bitmap.createBitmap(decodeFile.getWidth(), decodeFile.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(createBitmap);
                            Paint paint = new Paint();
                            int[] colors = wallpaper.waterDropItem.bubbleColors;
                            // One color tints the bitmap, two colors tint it with a horizontal gradient
                            if (colors.length == 1) {
                                paint.setColorFilter(new PorterDuffColorFilter(colors[0], PorterDuff.Mode.MULTIPLY));
                            } else {
                                // In the gradient case the gradient is painted first, and the
                                // bitmap is then drawn over it with MULTIPLY. Each pixel becomes
                                // bitmap colour times the gradient colour at that x.
                                paint.setShader(new LinearGradient(0.0f, 0.0f, (float) decodeFile.getWidth(), 0.0f, colors[0], colors[1], Shader.TileMode.CLAMP));
                                canvas.drawRect(0.0f, 0.0f, (float) decodeFile.getWidth(), (float) decodeFile.getHeight(), paint);
                                // The shader is cleared so the following drawBitmap uses the
                                // bitmap's own pixels rather than the gradient.
                                paint.setShader(null);
                                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
                            }
                            canvas.drawBitmap(decodeFile, 0.0f, 0.0f, paint);
                            wallpaper.bloobaImage = new TypedDelegate(createBitmap, 25);
                        } else {
                            // Without bubble colours the decoded file is used as is, with no tint
                            // pass.
                            wallpaper.bloobaImage = new TypedDelegate(BitmapFactory.decodeFile(intent.getStringExtra("blooba_path")), 25);
                        }
                        WaterDropItem item = wallpaper.waterDropItem;
                        if (item != null) {
                            // A size of 0 is treated as unset and replaced by 0.4, which is also
                            // written back into the item.
                            if (item.bubbleSize == 0.0d) {
                                item.bubbleSize = 0.4d;
                            }
                            // The bubble is square, sized as a fraction of the shorter wallpaper
                            // side: 1080 by 1920 with bubbleSize 0.4 gives 1080 * 0.4 = 432
                            // pixels.
                            int size = (int) (Math.min(wallpaper.width, wallpaper.height) * wallpaper.waterDropItem.bubbleSize);
                            TypedDelegate bloobaImage = wallpaper.bloobaImage;
                            // The scaled copy replaces the bitmap inside the same delegate object,
                            // without filtering.
                            bloobaImage.target = Bitmap.createScaledBitmap((Bitmap) bloobaImage.target, size, size, false);
                        }
                    }
                    return;
                } else if (TextUtils.equals(action, "change_border_path")) {
                    try {
                        // edit_config is a JSON object whose effects array holds one object per
                        // effect. Every key read below is required, and a missing key throws
                        // JSONException into the catch.
                        JSONArray effects = new JSONObject(intent.getStringExtra("edit_config")).getJSONArray("effects");
                        int index = 0;
                        while (index < effects.length()) {
                            JSONObject effect = effects.getJSONObject(index);
                            String quality = effect.getString("quality");
                            String borderPath = effect.getString("borderPath");
                            // borderPath may list several paths separated by semicolons;
                            // orientation and compareType below are comma-separated lists.
                            String[] borderPaths = borderPath.split(";");
                            int dividePoint = effect.getInt("dividePoint");
                            String divideType = effect.getString("divideType");
                            int bgWidth = effect.getInt("bgWidth");
                            int bgHeight = effect.getInt("bgHeight");
                            String orientation = effect.getString("orientation");
                            String compareType = effect.getString("compareType");
                            String[] orientations = orientation.split(",");
                            String[] compareTypes = compareType.split(",");
                            String[] bubbleColors = effect.getString("bubbleColor").split(",");
                            int[] bubbleColorValues = new int[bubbleColors.length];
                            // bubbleColor is a comma-separated list of integer colours. An empty
                            // string yields null (no tint), one value a flat tint, and two values
                            // a gradient, matching the checks in the change_blooba branch.
                            if (bubbleColors.length == 1) {
                                if (!TextUtils.equals(bubbleColors[0], "")) {
                                    // Values are parsed as signed decimal ints, so an opaque
                                    // colour arrives as a negative number. A non-numeric value
                                    // throws NumberFormatException and ends the loop through the
                                    // catch.
                                    bubbleColorValues[0] = Integer.parseInt(bubbleColors[0]);
                                } else {
                                    bubbleColorValues = null;
                                }
                            } else if (bubbleColors.length == 2) {
                                bubbleColorValues[0] = Integer.parseInt(bubbleColors[0]);
                                bubbleColorValues[1] = Integer.parseInt(bubbleColors[1]);
                            }
                            double bubbleSize = effect.getDouble("bubbleSize");
                            double bubbleSpeed = effect.getDouble("bubbleSpeed");
                            // Every effect writes into the same waterDropItem, so with several
                            // entries the last one wins.
                            WaterDropItem dropItem = wallpaper.waterDropItem;
                            dropItem.quality = quality;
                            dropItem.borderPaths = borderPaths;
                            dropItem.dividePoint = dividePoint;
                            dropItem.divideType = divideType;
                            dropItem.bgWidth = bgWidth;
                            dropItem.bgHeight = bgHeight;
                            dropItem.orientations = orientations;
                            dropItem.compareTypes = compareTypes;
                            dropItem.bubbleColors = bubbleColorValues;
                            dropItem.bubbleSize = bubbleSize;
                            dropItem.bubbleSpeed = bubbleSpeed;
                            index++;
                            // A toast is shown after each applied entry, so three effects produce
                            // three toasts.
                            Toast.makeText(wallpaper.context, "设置成功", 0).show();
                        }
                        return;
                    } catch (Exception ex) {
                        // Entries applied before a failure stay in the item; the error is only
                        // printed.
                        ex.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                BrightnessTiltSwitch bluetoothSwitch = (BrightnessTiltSwitch) target;
                // The icon index is 1 only when an adapter exists and is enabled; a device without
                // Bluetooth shows icon 0.
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                int bluetoothState = 0;
                if (defaultAdapter != null && defaultAdapter.isEnabled()) {
                    bluetoothState = 1;
                }
                ((SwitchViewImageView) bluetoothSwitch.mImageViewSwitch).setImageResource(bluetoothSwitch.mSwitchIcons[bluetoothState]);
                return;
            case 7:
                ClockView clockView = (ClockView) target;
                ClockUpdater updateTask = clockView.themeUpdater;
                Handler handler = clockView.handler;
                // Removing pending callbacks before posting keeps at most one queued run of the
                // update task, however many broadcasts arrive.
                if (handler != null && updateTask != null) {
                    handler.removeCallbacks(updateTask);
                    handler.post(updateTask);
                    return;
                }
                return;
            case 8:
                Constants frameReceiver = (Constants) target;
                if (intent != null) {
                    String frameAction = intent.getAction();
                    int frameState = Constants.sState;
                    // Only the update event reloads state. The state loaded from the source under
                    // the target's key is applied only when non-null, so a failed load keeps the
                    // current state.
                    if (TextUtils.equals(frameAction, "com.xmodel.rahmen.ACTION_SHOW_RAHMEN_UPDATE_EVENT")) {
                        AppListState listState = frameReceiver.source.load(frameReceiver.key);
                        if (listState != null) {
                            frameReceiver.apply(listState);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 9:
                LiveWallpaperHolder holder = (LiveWallpaperHolder) target;
                String wallpaperAction = intent.getAction();
                // Rebuilds the whole effect setup. Sensitivities are reread and pushed to the
                // manager and to its first parallax effect, then the item list is replaced and
                // reload() runs.
                if (TextUtils.equals(wallpaperAction, "action_changed_live_wallpaper_items")) {
                    if (holder.effectManager != null) {
                        String wallpaperKey = PreferenceUtils.getLiveWallpaperKey(holder.context);
                        int wallpaperType = PreferenceUtils.getPrefs(holder.context).getInt("pref_live_wallpaper_type", 0);
                        ArrayList items = AppSettings.loadLiveEffectItems(holder.context, wallpaperType, wallpaperKey);
                        ParallaxEffect parallaxY = null;
                        // Both sensitivities default to 0.5 when never saved.
                        float sensitivityX = PreferenceUtils.getPrefs(holder.context).getFloat("parallax_wallpaper_sensitivity_x", 0.5f);
                        float sensitivityY = PreferenceUtils.getPrefs(holder.context).getFloat("parallax_wallpaper_sensitivity_y", 0.5f);
                        LiveEffectManager xManager = holder.effectManager;
                        xManager.sensitivityX = sensitivityX;
                        ArrayList xEntries = xManager.entries;
                        ParallaxEffect parallaxX = null;
                        if (xEntries != null) {
                            // The loop stops at the first entry whose player is a ParallaxEffect;
                            // if there is none, parallaxX ends null and only the manager gets the
                            // new value.
                            Iterator xIterator = xEntries.iterator();
                            while (true) {
                                if (!xIterator.hasNext()) {
                                    break;
                                }
                                EffectPlayer player = ((EffectEntry) xIterator.next()).player;
                                if (player instanceof ParallaxEffect) {
                                    parallaxX = (ParallaxEffect) player;
                                } else {
                                    parallaxX = null;
                                }
                                if (parallaxX != null) {
                                    break;
                                }
                            }
                        }
                        if (parallaxX != null) {
                            parallaxX.sensitivityX = sensitivityX;
                        }
                        // The Y pass repeats the search over the same entries list, so both axes
                        // land on the same first ParallaxEffect.
                        LiveEffectManager yManager = holder.effectManager;
                        yManager.sensitivityY = sensitivityY;
                        ArrayList yEntries = yManager.entries;
                        if (yEntries != null) {
                            Iterator yIterator = yEntries.iterator();
                            while (true) {
                                if (!yIterator.hasNext()) {
                                    break;
                                }
                                EffectPlayer player = ((EffectEntry) yIterator.next()).player;
                                if (player instanceof ParallaxEffect) {
                                    parallaxY = (ParallaxEffect) player;
                                } else {
                                    parallaxY = null;
                                }
                                if (parallaxY != null) {
                                    break;
                                }
                            }
                        }
                        if (parallaxY != null) {
                            parallaxY.sensitivityY = sensitivityY;
                        }
                        LiveEffectManager itemsManager = holder.effectManager;
                        // The new items are installed only after both sensitivities are stored, so
                        // reload() runs with the updated values already on the manager.
                        itemsManager.items = items;
                        itemsManager.reload();
                        return;
                    }
                    return;
                } else if (TextUtils.equals(wallpaperAction, "action_parallax_sensitivity_change") && holder.effectManager != null) {
                    float sensitivityX = PreferenceUtils.getPrefs(holder.context).getFloat("parallax_wallpaper_sensitivity_x", 0.5f);
                    float sensitivityY = PreferenceUtils.getPrefs(holder.context).getFloat("parallax_wallpaper_sensitivity_y", 0.5f);
                    LiveEffectManager xManager = holder.effectManager;
                    xManager.sensitivityX = sensitivityX;
                    ParallaxEffect parallaxY = null;
                    ArrayList xEntries = xManager.entries;
                    ParallaxEffect parallaxX = null;
                    if (xEntries != null) {
                        Iterator xIterator = xEntries.iterator();
                        while (true) {
                            if (!xIterator.hasNext()) {
                                break;
                            }
                            EffectPlayer player = ((EffectEntry) xIterator.next()).player;
                            if (player instanceof ParallaxEffect) {
                                parallaxX = (ParallaxEffect) player;
                            } else {
                                parallaxX = null;
                            }
                            if (parallaxX != null) {
                                break;
                            }
                        }
                    }
                    if (parallaxX != null) {
                        parallaxX.sensitivityX = sensitivityX;
                    }
                    LiveEffectManager yManager = holder.effectManager;
                    yManager.sensitivityY = sensitivityY;
                    ArrayList yEntries = yManager.entries;
                    if (yEntries != null) {
                        Iterator yIterator = yEntries.iterator();
                        while (true) {
                            if (!yIterator.hasNext()) {
                                break;
                            }
                            EffectPlayer player = ((EffectEntry) yIterator.next()).player;
                            if (player instanceof ParallaxEffect) {
                                parallaxY = (ParallaxEffect) player;
                            } else {
                                parallaxY = null;
                            }
                            if (parallaxY != null) {
                                break;
                            }
                        }
                    }
                    if (parallaxY != null) {
                        parallaxY.sensitivityY = sensitivityY;
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 10:
                PackageChangeHandler packageHandler = (PackageChangeHandler) target;
                String packageAction = intent.getAction();
                // Every callback below receives the current process's user handle.
                UserHandle user = android.os.Process.myUserHandle();
                if ("android.intent.action.PACKAGE_CHANGED".equals(packageAction) || "android.intent.action.PACKAGE_REMOVED".equals(packageAction) || "android.intent.action.PACKAGE_ADDED".equals(packageAction)) {
                    // The package name comes from the intent's package: URI data; an empty name
                    // skips all callbacks.
                    String schemeSpecificPart = intent.getData().getSchemeSpecificPart();
                    boolean booleanExtra = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
                    if (!(schemeSpecificPart == null || schemeSpecificPart.length() == 0)) {
                        if ("android.intent.action.PACKAGE_CHANGED".equals(packageAction)) {
                            for (Object listener : packageHandler.getListeners()) {
                                ((LauncherApps.Callback) listener).onPackageChanged(schemeSpecificPart, user);
                            }
                        } else if ("android.intent.action.PACKAGE_REMOVED".equals(packageAction)) {
                            // A removal flagged as replacing belongs to an update and is not
                            // reported; the matching PACKAGE_ADDED with the replacing flag is
                            // reported as a change instead.
                            if (!booleanExtra) {
                                for (Object listener : packageHandler.getListeners()) {
                                    ((LauncherApps.Callback) listener).onPackageRemoved(schemeSpecificPart, user);
                                }
                            }
                        } else if ("android.intent.action.PACKAGE_ADDED".equals(packageAction)) {
                            if (booleanExtra) {
                                for (Object listener : packageHandler.getListeners()) {
                                    ((LauncherApps.Callback) listener).onPackageChanged(schemeSpecificPart, user);
                                }
                            } else {
                                for (Object listener : packageHandler.getListeners()) {
                                    ((LauncherApps.Callback) listener).onPackageAdded(schemeSpecificPart, user);
                                }
                            }
                        }
                    }
                } else if ("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE".equals(packageAction)) {
                    // The replacing default here is the negation of NetworkUtils.enabled rather
                    // than a constant.
                    boolean replacing = intent.getBooleanExtra("android.intent.extra.REPLACING", !NetworkUtils.enabled);
                    String[] stringArrayExtra = intent.getStringArrayExtra("android.intent.extra.changed_package_list");
                    // Each listener receives the whole changed package list in a single call.
                    for (Object listener : packageHandler.getListeners()) {
                        ((LauncherApps.Callback) listener).onPackagesAvailable(stringArrayExtra, user, replacing);
                    }
                } else if ("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE".equals(packageAction)) {
                    boolean replacing = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
                    String[] stringArrayExtra = intent.getStringArrayExtra("android.intent.extra.changed_package_list");
                    for (Object listener : packageHandler.getListeners()) {
                        ((LauncherApps.Callback) listener).onPackagesUnavailable(stringArrayExtra, user, replacing);
                    }
                }
                return;
            case 11:
                LiuDigtalClock digitalClock = (LiuDigtalClock) target;
                intent.getAction();
                // When extra_color matches one of the three modes, exactly one of the flags below
                // is true.
                String colorMode = intent.getStringExtra("extra_color");
                boolean isAuto = TextUtils.equals("Auto", colorMode);
                boolean isDark = TextUtils.equals("Dark", colorMode);
                boolean isLight = TextUtils.equals("Light", colorMode);
                // An unknown or missing mode leaves the clock's flags as they were, but the
                // wallpaper-change refresh below still runs.
                if (isAuto || isDark || isLight) {
                    LiuDigtalClock.setAuto(digitalClock, isAuto);
                    LiuDigtalClock.setDark(digitalClock, isDark);
                    LiuDigtalClock.setLight(digitalClock, isLight);
                }
                digitalClock.onWallpaperChange();
                return;
            case 12:
                // Type 12 refreshes only for live wallpaper item changes.
                if (TextUtils.equals(intent.getAction(), "action_changed_live_wallpaper_items")) {
                    ((WallpaperRefresher) target).refresh();
                    return;
                }
                return;
            case 13:
                MineTabActivity mineTab = (MineTabActivity) target;
                String mineAction = intent.getAction();
                if (TextUtils.equals(mineAction, "com.welrovan.themeaction_uninstalled_theme") || TextUtils.equals(mineAction, "com.welrovan.themeaction_installed_theme")) {
                    // isRefreshing is raised around both refreshes and lowered afterwards, so it
                    // is set only while they run.
                    mineTab.isRefreshing = true;
                    if (mineTab.themeView != null) {
                        mineTab.themeView.refresh();
                    }
                    if (mineTab.iconPackView != null) {
                        mineTab.iconPackView.refresh();
                    }
                    mineTab.isRefreshing = false;
                    return;
                } else if (TextUtils.equals(mineAction, "action_download_and_apply_theme")) {
                    String themePackage = intent.getStringExtra("extra_theme_package_name");
                    if (themePackage != null) {
                        // The applied package is stored on the activity first, so the icon pack
                        // view is given the same value as the theme view.
                        mineTab.appliedTheme = themePackage;
                        TabView themeView = mineTab.themeView;
                        if (themeView != null) {
                            themeView.setApply(themePackage);
                            mineTab.themeView.refresh();
                        }
                        MineIconPackView iconPackView = mineTab.iconPackView;
                        if (iconPackView != null) {
                            iconPackView.setApply(mineTab.appliedTheme);
                            mineTab.iconPackView.refresh();
                            return;
                        }
                        return;
                    }
                    return;
                } else if (TextUtils.equals(mineAction, "action_mine_data_change")) {
                    // Mine data is saved and then the wallpaper list is refreshed, while favourite
                    // changes below are only saved, with no view refresh.
                    PreferenceUtils.setMineWallpaperData(mineTab, intent.getStringExtra("extra_wallpaper_data"), false);
                    MineWallpaperRecyclerView wallpaperView = mineTab.wallpaperView;
                    if (wallpaperView != null) {
                        wallpaperView.refresh();
                    }
                    return;
                } else if (TextUtils.equals(mineAction, "action_favorite_data_change")) {
                    PreferenceUtils.setFavoriteWallpaperData(mineTab, intent.getStringExtra("extra_wallpaper_data"), false);
                    return;
                } else {
                    return;
                }
            case 14:
                MineWallpaperView mineWallpaperView = (MineWallpaperView) target;
                // The display list is built from the fresh scan, and the adapter is notified only
                // after both fields are replaced.
                mineWallpaperView.localWallpapers = WallpaperUtils2.getLocalWallpapers();
                mineWallpaperView.wallpapers = MineWallpaperView.buildWallpaperList(mineWallpaperView.localWallpapers);
                mineWallpaperView.adapter.notifyDataSetChanged();
                return;
            case 15:
                String themeAction = intent.getAction();
                NewThemeTabActivity newThemeTab = (NewThemeTabActivity) target;
                String packageName = newThemeTab.getPackageName();
                int tabState = NewThemeTabActivity.sState;
                // The download action is namespaced by this app's package name, so for a package p
                // only "p.action_theme_download_label" matches. Both matching actions load,
                // refresh and notify the adapter in that order.
                if (TextUtils.equals(themeAction, packageName + ".action_theme_download_label")) {
                    newThemeTab.loadThemeData();
                    newThemeTab.refreshThemeData();
                    RecyclerView.Adapter<?> adapter = newThemeTab.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                } else if (TextUtils.equals(themeAction, "com.welrovan.themeaction_uninstalled_theme")) {
                    newThemeTab.loadThemeData();
                    newThemeTab.refreshThemeData();
                    RecyclerView.Adapter<?> adapter = newThemeTab.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 16:
                OverlayService overlayService = (OverlayService) target;
                String dialogAction = intent.getAction();
                String reason = intent.getStringExtra("reason");
                // Only home-key and recent-apps dismissals close the panels; other reasons for
                // CLOSE_SYSTEM_DIALOGS are ignored.
                if ("android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(dialogAction) && ("homekey".equals(reason) || "recentapps".equals(reason))) {
                    // The control center and the notification center are each closed only if they
                    // exist.
                    ControlCenterPanel panel = overlayService.controlCenterPanel;
                    if (panel != null) {
                        panel.close(false);
                    }
                    NotificationCenterView centerView = overlayService.notificationCenterView;
                    if (centerView != null) {
                        centerView.close(false);
                        return;
                    }
                    return;
                }
                return;
            case 17:
                RingtoneSeekBar ringtoneSeekBar = (RingtoneSeekBar) target;
                if (intent != null) {
                    // Ringer modes 0 (silent), 1 (vibrate) and 2 (normal) all move the bar to the
                    // volume of stream 2, AudioManager.STREAM_RING; other modes leave the bar
                    // unchanged.
                    int ringerMode = ringtoneSeekBar.audioManager.getRingerMode();
                    if (ringerMode == 1 || ringerMode == 0) {
                        ringtoneSeekBar.seekBar.setProgress(ringtoneSeekBar.audioManager.getStreamVolume(2));
                        return;
                    } else if (ringerMode == 2) {
                        ringtoneSeekBar.seekBar.setProgress(ringtoneSeekBar.audioManager.getStreamVolume(2));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 18:
                ClockLauncherHelper clockHelper = (ClockLauncherHelper) target;
                // Posts the update runnable without removing earlier posts, so each broadcast
                // queues another run.
                clockHelper.handler.post(clockHelper.updateRunnable);
                return;
            case 19:
                RingerModeSwitch ringerSwitch = (RingerModeSwitch) target;
                int ringerState = ringerSwitch.getRingerModeIndex();
                // The ringer index selects from ringerIcons and must lie within its bounds.
                ringerSwitch.iconView.setImageResource(ringerSwitch.ringerIcons[ringerState]);
                return;
            case 20:
                if (TextUtils.equals(intent.getPackage(), ((ThemeDownloadActivity) target).getPackageName())) {
                    int downloadState = ThemeDownloadActivity.sState;
                    return;
                }
                return;
            case 21:
                ThemeEachCategoryActivity categoryActivity = (ThemeEachCategoryActivity) target;
                intent.getDataString();
                String categoryAction = intent.getAction();
                if (TextUtils.equals(categoryAction, "com.welrovan.themeaction_uninstalled_theme") || TextUtils.equals(categoryAction, "com.welrovan.themeaction_installed_theme")) {
                    int categoryState = ThemeEachCategoryActivity.sState;
                    // A load is started only when no dialog exists, no result has been loaded and
                    // the theme list is empty; without network a toast is shown instead.
                    if (categoryActivity.progressDialog == null && categoryActivity.loadResult == null && categoryActivity.themes.size() == 0) {
                        if (!ThemeHelper.isNetworkAvailable(categoryActivity)) {
                            Toast.makeText(categoryActivity, "Network is not available, please check", 0).show();
                        } else {
                            ProgressDialog progressDialog = new ProgressDialog(categoryActivity);
                            categoryActivity.progressDialog = progressDialog;
                            progressDialog.setMessage("Loading...");
                            categoryActivity.progressDialog.show();
                            // A DelayedTask with code 17 is posted to run 10000 ms, ten seconds,
                            // after the dialog appears.
                            categoryActivity.handler.postDelayed(new DelayedTask(categoryActivity, 17), 10000L);
                        }
                    }
                    // The data is refreshed and the adapter notified whether or not a load was
                    // started.
                    categoryActivity.refreshThemeData();
                    BaseAdapter categoryAdapter = categoryActivity.adapter;
                    if (categoryAdapter != null) {
                        categoryAdapter.notifyDataSetChanged();
                    }
                    Dialog dialog = categoryActivity.progressDialog;
                    // The dialog is dismissed here only once a load result exists; otherwise it
                    // stays showing.
                    if (dialog != null && dialog.isShowing() && categoryActivity.loadResult != null) {
                        Dialog dismissDialog = categoryActivity.progressDialog;
                        if (dismissDialog != null) {
                            dismissDialog.dismiss();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 22:
                ThemeTabActivity themeTab = (ThemeTabActivity) target;
                String tabAction = intent.getAction();
                if (TextUtils.equals(tabAction, "com.welrovan.themeaction_uninstalled_theme") || TextUtils.equals(tabAction, "com.welrovan.themeaction_installed_theme")) {
                    // Unlike the mine tab branch, themeView and iconPackView are used without null
                    // checks, so both must exist while this receiver is registered.
                    themeTab.isRefreshing = true;
                    themeTab.themeView.reload();
                    themeTab.iconPackView.refresh();
                    themeTab.isRefreshing = false;
                    return;
                }
                return;
            case 23:
                WallpaperLocalView localView = (WallpaperLocalView) target;
                // After one rescan the view's stored receiver is unregistered and its field
                // cleared, so later broadcasts no longer reach that receiver.
                localView.localWallpapers = WallpaperUtils2.getLocalWallpapers();
                localView.adapter.notifyDataSetChanged();
                localView.context.unregisterReceiver(localView.receiver);
                localView.receiver = null;
                return;
            case 24:
                IconSwitch wifiSwitch = (IconSwitch) target;
                int[] wifiIcons = wifiSwitch.iconResIds;
                if (intent != null && TextUtils.equals(intent.getAction(), "android.net.wifi.WIFI_STATE_CHANGED")) {
                    int wifiState;
                    // 3 is WifiManager.WIFI_STATE_ENABLED
                    if (((WifiManager) wifiSwitch.systemService).getWifiState() != 3) {
                        // Any state other than enabled, including enabling or disabling, shows the
                        // off icon wifiIcons[0].
                        wifiState = 0;
                    } else {
                        wifiState = 1;
                    }
                    if (wifiState == 0) {
                        wifiSwitch.iconView.setImageResource(wifiIcons[0]);
                        return;
                    } else if (wifiState == 1) {
                        wifiSwitch.iconView.setImageResource(wifiIcons[1]);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                PreviewBinder previewBinder = (PreviewBinder) target;
                // On workspace_update_immediately, the view cached under the binder's key is
                // rebound and updated; with no cached view nothing happens.
                if ("workspace_update_immediately".equals(intent.getAction())) {
                    View view = (View) PreviewBinder.VIEW_CACHE.get(previewBinder.key);
                    if (view != null) {
                        previewBinder.bindView(view);
                        previewBinder.update(false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
