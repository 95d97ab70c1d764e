/*
 * Routes every click from many launcher screens and widgets through a single listener class: the
 * integer type fixed at construction picks one branch of a switch, and the stored target is cast
 * to the class that branch expects. Most branches read state from the target and start an
 * activity, finish one, write preferences or open a dialog. The largest branches build a masked,
 * framed photo and save it to a private file, and work out which notification row was clicked in
 * an expandable list. No state is shared between instances; each instance only reads and writes
 * fields of its own target.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Message;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerTabStrip;

import com.android.colorpicker.ColorPickerLayout;
import com.da.config.activity.AppRecommendActivity;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.extra.preferencelib.preferences.colorpicker.ui.ColorPickerPalette;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.liblauncher.compat.ComponentKey;
import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.model.x.launcher.R;
import com.weather.widget.WidgetWeatherActivity;
import com.weather.widget.galaxystylewidget.GalaxyWeatherWidget;
import com.jallevia.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.jallevia.launcher.data.DrawerResortManager;
import com.jallevia.launcher.dialog.MaterialDialog;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.util.AppUtil;
import com.jallevia.notificationtoolbar.NotificationCenterView;
import com.jallevia.widget.flip.FlipWidgetView;
import com.jallevia.widget.rahmen.CropPhotoActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Each instance is made for one view and one action; pass a target whose class matches what the
 * chosen type casts it to, or onClick throws ClassCastException.
 */
public final class ClickDispatcher3 implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; values 0 to 28 have their own branches, and any other
     * value falls to the dialog-dismiss default.
     */
    public final int type;
    /**
     * Receiver of the action, cast in onClick to a class that depends on type.
     */
    public final Object target;

    /**
     * The argument order is target first, then type.
     */
    public ClickDispatcher3(Object clickAction, int type) {
        this.type = type;
        this.target = clickAction;
    }

    @Override
    public final void onClick(View view) {
        // Each branch ends with break (or return), so one click runs one action.
        int type = this.type;
        switch (type) {
            // Delegates the whole click to the target.
            case 0:
                ((ClickAction) this.target).perform();
                break;
            case 1: {
                // The clicked view is compared by identity against the holder's three buttons, and
                // the matching button's message is sent; a view matching none sends nothing from
                // this part.
                ShortcutViewHolder vh = (ShortcutViewHolder) target;
                Message message = null;
                if (view == vh.firstButton) {
                    Message msg = vh.firstMessage;
                    if (msg != null) {
                        // A copy is sent, because sendToTarget hands the message to its handler,
                        // and the stored template must stay usable for later clicks.
                        message = Message.obtain(msg);
                    }
                } else if (view == vh.secondButton) {
                    Message msg = vh.secondMessage;
                    if (msg != null) {
                        message = Message.obtain(msg);
                    }
                } else if (view == vh.thirdButton) {
                    Message msg = vh.thirdMessage;
                    if (msg != null) {
                        message = Message.obtain(msg);
                    }
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent after any button message, whichever view was clicked, with what set to 1
                // and the owner as obj.
                vh.handler.obtainMessage(1, vh.owner).sendToTarget();
                break;
            }
            case 2: {
                AppRecommendActivity act = (AppRecommendActivity) target;
                String str = act.recommendApp.packageName;

                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse("market://details?id=" + str);
                intent.setData(uri);
                intent.setPackage("com.android.vending");
                // Null when no store app can take the intent; then the block skips straight to the
                // web fallback.
                ComponentName cn = intent.resolveActivity(act.getPackageManager());
                // Prefer the Play Store app, fall back to the web page
                openStore:
                {
                    // The labelled break skips the fallback only when the store activity actually
                    // started; a thrown exception also falls through to the web URL.
                    if (cn != null) {
                        intent.setComponent(cn);
                        try {
                            act.startActivity(intent);
                            break openStore;
                        } catch (Exception e) {
                        }
                    }
                    // Component and package are cleared so any browser can resolve the web URL.
                    intent.setComponent(null);
                    uri = Uri.parse("https://play.google.com/store/apps/details?id=" + str);
                    intent.setData(uri);
                    intent.setPackage(null);
                    IntentLauncher.startActivitySafely(act, intent);
                }

                String clickedPackage = act.recommendApp.packageName;
                SharedPreferences prefs = act.getSharedPreferences("mix_ad_pref", 0);
                // The set from getStringSet is copied into a new HashSet before adding, since the
                // instance returned by SharedPreferences must not be modified in place; a package
                // already present stays a single entry.
                Set<String> clickedPackages = new HashSet<>(
                        prefs.getStringSet("pref_last_click_pkg", new HashSet<>()));
                clickedPackages.add(clickedPackage);
                // commit writes synchronously, so the click is stored before this method returns.
                prefs.edit().putStringSet("pref_last_click_pkg", clickedPackages).commit();

                AdPreferenceUtil.recordClick(act.recommendApp.packageName);
                break;
            }
            case 3: {
                int viewId = view.getId();
                AppDrawerController controller = (AppDrawerController) target;
                // Stored before either mode runs, so the controller holds the id of the last
                // clicked view whatever the mode does next.
                controller.clickedViewId = viewId;
                switch (controller.mode) {
                    case 0:
                        controller.handleClick();
                        break;
                    case 1:
                        // In mode 1 the tag decides: no tag hands the click to the controller as
                        // in mode 0, while a ComponentKey tag launches that component directly.
                        // Any other mode records the id and does nothing more.
                        Object tag = view.getTag();
                        if (tag == null) {
                            controller.handleClick();
                        } else {
                            Intent launchIntent = new Intent();
                            launchIntent.setFlags(268435456);
                            launchIntent.setAction("android.intent.action.MAIN");
                            launchIntent.setComponent(((ComponentKey) tag).componentName);

                            try {
                                // Launch failures are swallowed, so a missing or disabled
                                // component leaves the drawer unchanged.
                                controller.context.startActivity(launchIntent);
                            } catch (Exception e) {
                            }
                        }
                    default:
                        break;
                }
                break;
            }
            case 4: {
                // Returns the picked apps and the click position to the caller, then closes the
                // picker.
                ChoseAppsActivity choseAppsActivity = (ChoseAppsActivity) target;
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("intent_key_apps", choseAppsActivity.selectedApps);
                intent.putExtra("extra_click_position", choseAppsActivity.clickPosition);
                choseAppsActivity.setResult(-1, intent);
                choseAppsActivity.finish();
                break;
            }
            case 5: {
                ColorPickerPalette palette = (ColorPickerPalette) target;
                palette.h.showAdvancedPicker();
                break;
            }
            case 6: {
                com.android.colorpicker.ui.ColorPickerPalette palette2 = (com.android.colorpicker.ui.ColorPickerPalette) target;
                ColorPickerState state = palette2.h;
                int layoutFlag = ColorPickerLayout.h;
                // The advanced picker layout is inflated with no parent and then used as the
                // dialog's content view.
                ColorPickerLayout layout = (ColorPickerLayout)
                        ((LayoutInflater) state.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                .inflate(R.layout.advanced_colorpicker_layout, null);
                // With alpha enabled the stored color, alpha included, is shown as is; otherwise
                // it is forced opaque before being shown.
                layout.setAlphaSliderVisible(state.alphaEnabled);
                if (state.alphaEnabled) {
                    layout.setColor(state.color);
                } else {
                    // Drop any alpha digits and force an opaque color
                    String str = Integer.toHexString(state.color | 0xFF000000);
                    // Setting the alpha byte to ff keeps all eight hex digits, so the alpha
                    // digits are cut by length. 0xFF112233 and 0x0A112233 both give "ff112233"
                    // (8 chars). Both become "112233" and are then parsed as
                    // "#ff112233".
                    if (str.length() == 7) {
                        str = str.substring(1);
                    } else if (str.length() == 8) {
                        str = str.substring(2);
                    }
                    layout.setColor(Color.parseColor("#ff" + str));
                }
                Activity activity = state.getActivity();
                MaterialDialog im = new MaterialDialog(activity);
                im.setView(layout);
                MaterialDialog dialog = im;
                // The done listener gets the state, the layout and the dialog so it can read the
                // chosen color and close the dialog.
                im.setPositiveButton(R.string.done,
                        new DialogClickListener2(state, 4, layout, dialog));
                im.show();
                // The dialog background is tinted with one of two colors depending on night mode,
                // using SRC_ATOP so only the drawable's opaque pixels take the tint.
                Drawable drawable = state.getResources()
                        .getDrawable(R.drawable.colorpicker_dialog_bg);
                drawable.setColorFilter(SettingData.getNightModeEnable(state.getActivity())
                        ? -13619152
                        : -1, PorterDuff.Mode.SRC_ATOP);
                im.setBackground(drawable);
                break;
            }
            case 7: {
                CropPhotoActivity cropPhotoActivity = (CropPhotoActivity) target;
                if (view.getId() == R.id.action) {
                    // Only the action button builds and saves a new photo; any other view just
                    // finishes the activity below.
                    Bitmap maskBitmap = BitmapFactory.decodeResource(cropPhotoActivity.getResources(),
                            cropPhotoActivity.maskResId);
                    Bitmap surfaceViewBitmap = cropPhotoActivity.cropView.getSurfaceViewBitmap();

                    Analytics.instance.logEvent("CropPhoto");
                    // Takes the mask and captured image sizes before any scaling.
                    ViewAdapterHolder.checkSize(maskBitmap.getWidth(), maskBitmap.getHeight(),
                            surfaceViewBitmap.getWidth(), surfaceViewBitmap.getHeight());

                    // Shrink the mask so it fits inside the captured image
                    if (maskBitmap.getWidth() > surfaceViewBitmap.getWidth()
                            || maskBitmap.getHeight() > surfaceViewBitmap.getHeight()) {
                        // One factor for both axes keeps the mask's aspect ratio. For a 400x300
                        // mask and a 200x300 capture, scale = min(200/400, 300/300) = 0.5, so the
                        // mask becomes 200x150. Math.max(1, ...) keeps a zero-sized mask from
                        // dividing by zero.
                        float scale = Math.min(
                                surfaceViewBitmap.getWidth() * 1.0F / Math.max(1, maskBitmap.getWidth()),
                                surfaceViewBitmap.getHeight() * 1.0F / Math.max(1, maskBitmap.getHeight()));
                        Matrix matrix = new Matrix();
                        matrix.postScale(scale, scale);

                        Bitmap scaledMask = Bitmap.createBitmap(maskBitmap, 0, 0, maskBitmap.getWidth(),
                                maskBitmap.getHeight(), matrix, true);

                        // createBitmap can return the source itself when nothing changes; the old
                        // mask is only recycled when a new bitmap came back.
                        if (scaledMask != maskBitmap) {
                            maskBitmap.recycle();
                            maskBitmap = scaledMask;
                        }
                    }

                    // Cuts a mask-sized region from the centre of the capture. With the 200x300
                    // capture and 200x150 mask above, the offsets are x = 0 and y = (300-150)/2 =
                    // 75. Math.max(0, ...) keeps the offset from going negative.
                    Bitmap croppedBitmap = Bitmap.createBitmap(surfaceViewBitmap,
                            Math.max(0, (surfaceViewBitmap.getWidth() - maskBitmap.getWidth()) / 2),
                            Math.max(0, (surfaceViewBitmap.getHeight() - maskBitmap.getHeight()) / 2),
                            maskBitmap.getWidth(), maskBitmap.getHeight());
                    // The destination matches the mask size, so the cropped image is drawn at the
                    // origin at mask size.
                    Rect destRect = new Rect(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight());

                    // Punch the mask shape out of the cropped image
                    Bitmap cutBitmap;
                    // If the crop failed or the mask was already recycled, the uncut crop is used
                    // as is.
                    if (croppedBitmap != null && !maskBitmap.isRecycled()) {
                        int croppedWidth = croppedBitmap.getWidth();
                        int croppedHeight = croppedBitmap.getHeight();
                        cutBitmap = Bitmap.createBitmap(croppedWidth, croppedHeight, Bitmap.Config.ARGB_8888);
                        Canvas destCanvas = new Canvas(cutBitmap);
                        Paint holeShader = new Paint();
                        int bitmapWidth = maskBitmap.getWidth();
                        int bitmapHeight = maskBitmap.getHeight();
                        // First pass copies the cropped pixels onto the transparent ARGB canvas
                        // with a plain paint.
                        destCanvas.drawBitmap(croppedBitmap, new Rect(0, 0, croppedWidth, croppedHeight), destRect,
                                holeShader);

                        Rect bitmapRect = new Rect(0, 0, bitmapWidth, bitmapHeight);
                        cutBitmap.setHasAlpha(true);
                        // DST_OUT erases the destination wherever the mask has alpha, so opaque
                        // mask pixels become transparent holes and transparent mask pixels leave
                        // the photo showing.
                        holeShader.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                        destCanvas.drawBitmap(maskBitmap, bitmapRect, new Rect(0, 0, croppedWidth, croppedHeight),
                                holeShader);
                        // The crop has now been drawn into cutBitmap and is no longer needed.
                        if (!croppedBitmap.isRecycled()) {
                            croppedBitmap.recycle();
                        }
                    } else {
                        cutBitmap = croppedBitmap;
                    }

                    Bitmap frameBitmap = BitmapFactory.decodeResource(cropPhotoActivity.getResources(),
                            cropPhotoActivity.frameResId);
                    // The result is as large as the frame; the cut photo is drawn at the top-left
                    // and the frame on top of it, so the frame covers the photo's edges.
                    Bitmap resultBitmap = Bitmap.createBitmap(frameBitmap.getWidth(), frameBitmap.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas resultCanvas = new Canvas(resultBitmap);
                    resultCanvas.drawBitmap(cutBitmap, new Matrix(), null);
                    resultCanvas.drawBitmap(frameBitmap, new Matrix(), null);

                    // The millisecond timestamp gives each save a new file name in the app's
                    // private files directory.
                    String imagePath = new Date().getTime() + ".png";
                    String savedPath = "";
                    FileOutputStream fos = null;
                    try {
                        fos = cropPhotoActivity.openFileOutput(imagePath, 4);
                        resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                        fos.close();
                        // Reached only when compress, flush and close all succeeded, so an empty
                        // savedPath means the write failed.
                        savedPath = imagePath;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            fos.flush();
                            fos.close();
                        } catch (Exception e) {
                        }
                    }

                    ArrayList paths = (ArrayList) cropPhotoActivity.photoInfo.paths;

                    if (savedPath.isEmpty()) {
                        // A failed write leaves the previous photo in place.
                    } else if (paths.size() > 0) {
                        // The file named at index 0 is deleted before being replaced, so one saved
                        // image per photo entry is kept.
                        cropPhotoActivity.deleteFile((String) paths.get(0));
                        paths.set(0, savedPath);
                    } else {
                        paths.add(savedPath);
                    }

                    // The paths list is written back and the entry persisted even when the write
                    // failed, in which case it is unchanged.
                    AppListState photoInfo = cropPhotoActivity.photoInfo;
                    photoInfo.paths = paths;
                    cropPhotoActivity.photoStore.save(photoInfo);
                    int eventCode = Constants.eventCode;
                    // The broadcast is limited to the launcher package named here, so only that
                    // app's receivers get the update.
                    Intent updateIntent = new Intent("com.xmodel.rahmen.ACTION_SHOW_RAHMEN_UPDATE_EVENT");
                    updateIntent.setPackage("com.model.x.launcher");
                    cropPhotoActivity.sendBroadcast(updateIntent);

                    // All intermediate bitmaps are recycled only after the PNG is on disk; each
                    // check guards against recycling twice.
                    if (!maskBitmap.isRecycled()) {
                        maskBitmap.recycle();
                    }

                    if (cutBitmap != null && !cutBitmap.isRecycled()) {
                        cutBitmap.recycle();
                    }

                    if (!frameBitmap.isRecycled()) {
                        frameBitmap.recycle();
                    }

                    if (resultBitmap != null && !resultBitmap.isRecycled()) {
                        resultBitmap.recycle();
                    }
                }

                // Reached for every view, so a click on anything other than the action button
                // closes the crop screen without saving.
                cropPhotoActivity.finish();
                break;
            }
            case 8: {
                Refreshable refreshable = (Refreshable) target;
                refreshable.refresh();
                break;
            }
            case 9: {
                DraggableGridViewPagerTestActivity pagerTestActivity = (DraggableGridViewPagerTestActivity)
                        target;
                // The resort manager is fetched lazily on the first click that needs it.
                if (pagerTestActivity.resortManager == null) {
                    pagerTestActivity.resortManager = DrawerResortManager.getInstance(pagerTestActivity);
                }

                // Pending inserts are applied before pending updates, and each list is cleared
                // after use so a repeated click does not apply them again.
                if (pagerTestActivity.pendingInserts.size() > 0) {
                    Iterator<DrawerResortManager.SortApps> iterator = pagerTestActivity.pendingInserts.iterator();
                    while (iterator.hasNext()) {
                        DrawerResortManager.SortApps app = iterator.next();
                        DrawerResortManager manager = pagerTestActivity.resortManager;
                        manager.insert(app);
                    }
                    pagerTestActivity.pendingInserts.clear();
                }

                if (pagerTestActivity.pendingUpdates.size() > 0) {
                    Iterator<DrawerResortManager.SortApps> iterator = pagerTestActivity.pendingUpdates.iterator();
                    while (iterator.hasNext()) {
                        DrawerResortManager.SortApps app = iterator.next();
                        DrawerResortManager manager = pagerTestActivity.resortManager;
                        manager.update(app);
                    }
                    pagerTestActivity.pendingUpdates.clear();
                }

                // Stores sort mode 3 before returning a result and closing the activity.
                SettingData.setAppsSort(pagerTestActivity, 3);
                pagerTestActivity.setResult(-1);
                pagerTestActivity.finish();
                break;
            }
            case 10: {
                FlipWidgetView widgetView = (FlipWidgetView) target;
                widgetView.flip();
                break;
            }
            case 11: {
                FreeStyleSettingActivity settingActivity = (FreeStyleSettingActivity) target;
                settingActivity.adapter.getClass();
                // Only the ok button saves; any other view just finishes below without setting a
                // result.
                if (view.getId() == R.id.ok) {
                    // Shape data is saved as Gson JSON when the adapter has it; otherwise an empty
                    // string is stored for the widget.
                    if (settingActivity.adapter instanceof ShapeAdapter
                            && (((ShapeAdapter) settingActivity.adapter).shapeData != null)) {
                        Gson gson = new Gson();
                        FreeStylePrefs.saveShapeData(settingActivity, settingActivity.widgetId, gson.toJson(((ShapeAdapter)
                                settingActivity.adapter).shapeData));
                    } else {
                        FreeStylePrefs.saveShapeData(settingActivity, settingActivity.widgetId, "");
                    }

                    int switchPattern = settingActivity.adapter.getSwitchPattern();
                    // Every key is the widget id followed by a fixed suffix, so for widget id 7
                    // the pattern goes under "7free_style_switch_pattern" and each widget keeps
                    // its own settings.
                    settingActivity.getSharedPreferences("free_style_share_pre", 4).edit()
                            .putInt(settingActivity.widgetId + "free_style_switch_pattern", switchPattern).apply();

                    FreeStylePrefs.saveApps(settingActivity, settingActivity.widgetId, settingActivity.selectedApps);

                    // The app count uses commit, which writes synchronously, while the other keys
                    // use apply.
                    int itemCount = settingActivity.adapter.getItemCount();
                    settingActivity.getSharedPreferences("free_style_share_pre", 4).edit()
                            .putInt(settingActivity.widgetId + "free_style_apps_count", itemCount).commit();

                    // Shape size, icon size and the title flag are reset to fixed values (100, 80,
                    // true) on every save.
                    settingActivity.getSharedPreferences("free_style_share_pre", 4).edit()
                            .putInt(settingActivity.widgetId + "free_style_shape_size", 100).apply();

                    settingActivity.getSharedPreferences("free_style_share_pre", 4).edit()
                            .putInt(settingActivity.widgetId + "free_style_icon_size", 80).apply();

                    settingActivity.getSharedPreferences("free_style_share_pre", 4).edit()
                            .putBoolean(settingActivity.widgetId + "free_style_enable_app_title", true).apply();

                    // A result is set only on a successful save; finish below runs in both cases.
                    settingActivity.setResult(-1);
                }

                settingActivity.finish();
                break;
            }
            case 12: {
                GalaxyWeatherWidget glxyWthrWdgt = (GalaxyWeatherWidget) target;
                // Here the weather activity is started before its data is set, the reverse of the
                // order used for the other weather views below.
                WidgetWeatherActivity.start(glxyWthrWdgt);
                glxyWthrWdgt.getContext();
                WidgetWeatherActivity.setWeatherData(glxyWthrWdgt.weatherData);
                break;
            }
            case 13: {
                IconShapeSettingActivity act13 = (IconShapeSettingActivity) target;
                act13.finish();
                break;
            }
            case 14: {
                LiveWallpaperActivity act14 = (LiveWallpaperActivity) target;
                int sortFlag = LiveWallpaperActivity.sortFlag;
                MaterialAlertDialogBuilder dialogBuilder =
                        new MaterialAlertDialogBuilder(act14, R.style.Lib_M3_Light_Dialog);
                dialogBuilder.setTitle(R.string.theme_sort);
                // Options 0 to 2 pair by index with the labels in the string array, and the
                // current sort type is passed in so the adapter can mark it.
                int[] filterOptions = {0, 1, 2};
                String[] sortLabels = act14.getResources().getStringArray(R.array.live_wallpaper_sort_array);
                int currentSort = LiveWallpaperActivity.getSortType(act14);

                SortOptionsAdapter sortAdapter = new SortOptionsAdapter(dialogBuilder,
                        filterOptions, currentSort, sortLabels, 0);
                ListView listView = new ListView(act14);
                listView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                listView.setAdapter(sortAdapter);
                listView.setDividerHeight(0);
                // The dialog is shown with the list as its whole content.
                DialogHandle dialog = dialogBuilder.setView(listView).show();
                // The item listener is attached after show because it needs the dialog handle that
                // show returns.
                listView.setOnItemClickListener(new SortItemClickListener(act14, filterOptions, dialog));
                break;
            }
            case 15: {
                GroupViewHolder holder = (GroupViewHolder) target;
                NotificationAdapter notAdapter = holder.adapter;
                // Rows: header, single notifications, header, then the groups with the
                // expanded group's children inserted after it
                if (holder.getAdapterPosition() > 0) {
                    // Rows run: header at 0, the n single notifications at 1..n, a header at n+1,
                    // then groups from n+2, with the expanded group's children right after its
                    // row. A group row's index is therefore position - n - 2.
                    try {
                        // With no valid expanded group, no child rows sit between groups. With n =
                        // 3, a click at position 6 expands group 6 - 3 - 2 = 1.
                        if (notAdapter.expandedGroup == -1 || notAdapter.groups.size() <= notAdapter.expandedGroup) {
                            notAdapter.expandedGroup = holder.getAdapterPosition() - 1 - notAdapter.notifications.size() - 1;
                            notAdapter.notifyDataSetChanged();
                            return;
                        }

                        int nextIndex = notAdapter.expandedGroup + 1;
                        // This equals n + 2 + e, the row of the currently expanded group e.
                        int totalSize = nextIndex + notAdapter.notifications.size() + 1;

                        // Rows below the expanded group are shifted down by its child count, which
                        // must be taken off the index. With n = 3, e = 1 (row 6) and 4 children, a
                        // click at 11 gives 11 - 3 - 2 - 4 = 2.
                        if (totalSize < holder.getAdapterPosition()) {
                            int adapterPosition = holder.getAdapterPosition() -
                                    1 -
                                    notAdapter.notifications.size() -
                                    1 -
                                    ((ExpandableGroup) notAdapter.groups.get(notAdapter.expandedGroup)).notifications.size();
                            notAdapter.expandedGroup = adapterPosition;
                            notAdapter.notifyDataSetChanged();
                            NotificationListener notificationListener = notAdapter.listener;
                            if (notificationListener != null) {
                                // Position of the newly expanded group's row in the new layout, n
                                // + 2 + e, scrolled to so the group stays in view.
                                int scrollPosition = notAdapter.notifications.size() + 2 + notAdapter.expandedGroup;
                                NotificationCenterView notificationCenterView =
                                        (NotificationCenterView) notificationListener.host;
                                RecyclerView recyclerView = notificationCenterView.recyclerView;
                                if (recyclerView != null) {
                                    recyclerView.scrollToPosition(scrollPosition);
                                }
                            }
                        } else {
                            // Rows up to and including the expanded group need no shift; clicking
                            // the expanded group's own row keeps it expanded.
                            int adapterPosition = holder.getAdapterPosition() - 1 - notAdapter.notifications.size() - 1;
                            notAdapter.expandedGroup = adapterPosition;
                            notAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        // Any index or cast failure while computing the group is logged, and the
                        // expansion stays as it was.
                        Log.e("测试", "error expand groupItem", e);
                    }
                }
                break;
            }
            case 16: {
                ChildViewHolder childVh = (ChildViewHolder) target;
                NotificationAdapter adapter2 = childVh.adapter;
                // Position 0 is the top header and gets no action.
                if (childVh.getAdapterPosition() < 1) {
                    break;
                } else {
                    try {
                        // Positions 1..n map to single notification index position - 1.
                        if (childVh.getAdapterPosition() <= adapter2.notifications.size()) {
                            NotificationListener clickListener = adapter2.listener;
                            if (clickListener != null) {
                                clickListener.onNotificationClick((StatusBarNotification) adapter2.notifications.get(
                                        childVh.getAdapterPosition() - 1));
                            }
                        } else {
                            // With nothing expanded, each group row opens its first notification,
                            // at group index position - n - 2.
                            if (adapter2.expandedGroup == -1 || adapter2.groups.size() <= adapter2.expandedGroup) {
                                int position = childVh.getAdapterPosition() - 1 - adapter2.notifications.size() - 1;
                                NotificationListener clickListener = adapter2.listener;
                                if (clickListener != null) {
                                    clickListener.onNotificationClick((StatusBarNotification) ((ExpandableGroup) adapter2.groups.get
                                            (position)).notifications.get(0));
                                }
                            } else {
                                // This is the expanded group's own row; its children take the next
                                // c positions, up to lastIndex.
                                int firstChildPosition = adapter2.notifications.size() + 2 + adapter2.expandedGroup;
                                int totalSize = ((ExpandableGroup) adapter2.groups.get(adapter2.expandedGroup)).notifications.size();
                                int lastIndex = firstChildPosition + totalSize;
                                // Rows above the expanded group use the unshifted group index.
                                if (childVh.getAdapterPosition() < firstChildPosition) {
                                    int adapterPosition = childVh.getAdapterPosition();
                                    int position = adapterPosition - 1 - adapter2.notifications.size() - 1;
                                    NotificationListener clickListener = adapter2.listener;
                                    if (clickListener != null) {
                                        clickListener.onNotificationClick((StatusBarNotification) ((ExpandableGroup) adapter2
                                                .groups.get(position)).notifications.get(0));
                                    }
                                } else if (childVh.getAdapterPosition() > lastIndex) {
                                    int adapterPosition = childVh.getAdapterPosition();
                                    // Rows past the last child subtract the child count. With n =
                                    // 2, e = 1 and c = 3, lastIndex is 8, and position 9 maps to
                                    // group 9 - 2 - 2 - 3 = 2.
                                    int position = adapterPosition - 1 - adapter2.notifications.size() - 1 - ((ExpandableGroup)
                                            adapter2.groups.get(adapter2.expandedGroup)).notifications.size();
                                    NotificationListener clickListener = adapter2.listener;
                                    if (clickListener != null) {
                                        clickListener.onNotificationClick((StatusBarNotification) ((ExpandableGroup) adapter2
                                                .groups.get(position)).notifications.get(0));
                                    }
                                } else {
                                    // Child rows map to child index position - n - 2 - e - 1; with
                                    // the numbers above, position 6 is child 0 and position 8 is
                                    // child 2.
                                    int adapterPosition = childVh.getAdapterPosition() - 1 - adapter2.notifications.size()
                                            - 1 - adapter2.expandedGroup - 1;
                                    NotificationListener clickListener = adapter2.listener;
                                    if (clickListener != null) {
                                        clickListener.onNotificationClick((StatusBarNotification) ((ExpandableGroup) adapter2
                                                .groups.get(adapter2.expandedGroup)).notifications.get(adapterPosition));
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Index and cast failures are printed and the click is dropped.
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 17: {
                GroupTitleViewHolder groupTitleVh = (GroupTitleViewHolder) target;
                NotificationAdapter adapter5 = groupTitleVh.adapter;
                // Collapses any expanded group; the full refresh lets the rows shift back.
                adapter5.expandedGroup = -1;
                adapter5.notifyDataSetChanged();
                break;
            }
            case 18: {
                WeatherWidgetHelper widgetHlpr = (WeatherWidgetHelper) target;
                // Data is set before the activity starts, so it is in place when the activity
                // opens.
                WidgetWeatherActivity.setWeatherData(WeatherWidgetHelper.getWeatherData(widgetHlpr));
                WidgetWeatherActivity.start(widgetHlpr);
                break;
            }
            case 19: {
                WidgetView widgetView = (WidgetView) target;
                // With no launch intent the click does nothing, and launch failures are swallowed;
                // cases 20, 21, 22 and 24 follow the same pattern on their own view classes.
                Intent launchIntent = widgetView.launchIntent;
                if (launchIntent != null) {
                    try {
                        widgetView.getContext().startActivity(launchIntent);
                    } catch (Exception e) {
                    }
                }
                break;
            }
            case 20: {
                WidgetLaunchView launchView = (WidgetLaunchView) target;
                if (launchView.launchIntent != null) {
                    try {
                        launchView.getContext().startActivity(launchView.launchIntent);
                    } catch (Exception e) {
                    }
                }
                break;
            }
            case 21: {
                WidgetActionView actionView = (WidgetActionView) target;
                if (actionView.launchIntent != null) {
                    try {
                        actionView.getContext().startActivity(actionView.launchIntent);
                    } catch (Exception e) {
                    }
                }
                break;
            }
            case 22: {
                WidgetShortcutView widgetShrtcutView = (WidgetShortcutView) target;
                if (widgetShrtcutView.launchIntent != null) {
                    try {
                        widgetShrtcutView.getContext().startActivity(widgetShrtcutView.launchIntent);
                    } catch (Exception e) {
                    }
                }
                break;
            }
            // Asks the panel's controller to update; the clicked view is not used.
            case 23:
                ((WidgetPanelView) target).panelController.update();
                break;
            case 24: {
                WidgetIntentView widgetIntntView = (WidgetIntentView) target;
                if (widgetIntntView.launchIntent != null) {
                    try {
                        widgetIntntView.getContext().startActivity(widgetIntntView.launchIntent);
                    } catch (Exception e) {
                    }
                }
                break;
            }
            case 25: {
                WidgetHelperView widgetHlprView = (WidgetHelperView) target;
                // As in case 18, the weather data is set first and the activity started after.
                WidgetWeatherActivity.setWeatherData(WidgetHelperView.getWeatherData(widgetHlprView));
                WidgetWeatherActivity.start(widgetHlprView);
                break;
            }
            case 26: {
                OrdinaryClockSettingActivity clockSettingActivity = (OrdinaryClockSettingActivity)
                        target;
                // The dialog opens on the current clock color, with the alpha slider shown and hex
                // entry turned off.
                int clockColor = clockSettingActivity.clockColor;
                ClockSettingDialog dialog = new ClockSettingDialog(clockSettingActivity, clockColor);
                // The listener wraps this dispatcher with type 4.
                dialog.listener = new ProgressListener(this, 4);
                dialog.setAlphaSliderVisible(true);
                dialog.setHexValueEnabled(false);
                dialog.show();
                break;
            }
            case 27: {
                PagerTabStrip pager = (PagerTabStrip) target;
                // Moves the pager one page back; on the first page this asks for item -1, which
                // ViewPager clamps to 0.
                pager.mPager.setCurrentItem(pager.mPager.getCurrentItem() - 1);
                break;
            }
            case 28: {
                Context context = (Activity) target;
                // Opens the store page for this app's own package and records when that happened.
                AppUtil.gotoGooglePlay(context, context.getPackageName());
                AppSettings.lastGooglePlayTime = System.currentTimeMillis();
                break;
            }
            // Every type without its own case lands here, so its target must be a ThemedDialog.
            default:
                ((ThemedDialog) target).dismiss();
        }
    }
}
