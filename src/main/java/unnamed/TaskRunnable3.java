/*
 * A Runnable that carries many unrelated deferred actions, chosen by an integer id. The
 * constructor stores a target object and the id. run() switches on the id, casts the target to the
 * type that case expects and performs that one action. Id and target must match: a wrong pairing
 * fails with ClassCastException when run, and any id outside 0 to 28 falls to the default case,
 * which treats the target as a WallpaperChangeListener. Some cases finish by posting a follow-up
 * Runnable to a view instead of updating it directly.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.welrovan.theme.store.MineThemeTabView;
import com.welrovan.theme.store.ThemePreviewActivity;
import com.liblauncher.blur.util.BlurConstraintLayout;
import com.tortadex.preview.PreviewActivity;
import com.model.x.launcher.R;
import com.weather.widget.LiuDigtalClock;
import com.jallevia.launcher.Utilities;
import com.jallevia.launcher.dialog.MaterialDialog;
import com.jallevia.launcher.graphics.LauncherPreviewRenderer$PreviewContext;
import com.jallevia.launcher.guide.QuickSettingActivity;
import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.util.UIUtil;
import com.jallevia.launcher.views.ObservableNestedScrollView;
import com.jallevia.notificationtoolbar.NotificationCenterView;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.text.StringsKt;

public final class TaskRunnable3 implements Runnable {
    /**
     * Both fields are final, so one instance always performs the same action on the same target
     * and can be posted more than once.
     */
    public TaskRunnable3(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.id;
        final Object obj = this.target;
        switch (action) {
            case 0:
                // Only this case accepts a null target, and then it does nothing. Otherwise the
                // callback is completed with a null result.
                PendingCallback callback = (PendingCallback) obj;
                if (callback != null) {
                    callback.onComplete(null);
                    return;
                }
                return;
            case 1:
                LiuDigtalClock.refresh((LiuDigtalClock) obj);
                return;
            case 2:
                MaterialTimePicker.i((MaterialTimePicker) obj);
                return;
            case 3:
                MineThemeTabView mineThemeTabView = (MineThemeTabView) obj;
                mineThemeTabView.loadThemes();
                return;
            case 4:
                ((MaterialBackOrchestrator) obj).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 5:
                NotificationLoader loader = (NotificationLoader) obj;
                // The center view is used only for its Context and for posting the result back.
                View centerView = (NotificationCenterView) loader.centerView;
                try {
                    ArrayList recentList = new ArrayList();
                    ArrayList groupList = new ArrayList();
                    // The notifications come from the service's static instance. If that instance
                    // is unavailable, the call throws, the catch below handles it and nothing is
                    // posted.
                    StatusBarNotification[] activeNotifications = ShowBadgeListenerService.myService.getActiveNotifications();
                    if (activeNotifications != null) {
                        for (StatusBarNotification statusBarNotification : activeNotifications) {
                            // Only notifications of type 0 are sorted into the two lists; all
                            // others are dropped.
                            if (NotificationCenterView.getNotificationType(centerView.getContext(), statusBarNotification) == 0) {
                                // notifications older than 15 minutes are grouped by package
                                if (System.currentTimeMillis() - statusBarNotification.getPostTime() > 900000) {
                                    // Groups are matched by package with a linear search. For
                                    // example, three old notifications from package A and one from
                                    // B give two groups, A's holding three entries.
                                    boolean found = false;
                                    for (int index = 0; index < groupList.size(); index++) {
                                        ExpandableGroup expandableGroup = (ExpandableGroup) groupList.get(index);
                                        if (expandableGroup.packageName.equals(statusBarNotification.getPackageName())) {
                                            expandableGroup.notifications.add(statusBarNotification);
                                            // latestPostTime keeps the newest post time in the
                                            // group, because the order of the active notifications
                                            // is not relied on.
                                            if (statusBarNotification.getPostTime() > expandableGroup.latestPostTime) {
                                                expandableGroup.latestPostTime = statusBarNotification.getPostTime();
                                            }
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (!found) {
                                        final ArrayList groupNotifications = new ArrayList();
                                        groupNotifications.add(statusBarNotification);
                                        String packageName = statusBarNotification.getPackageName();
                                        long postTime = statusBarNotification.getPostTime();
                                        ExpandableGroup group = new ExpandableGroup();
                                        group.notifications = groupNotifications;
                                        group.packageName = packageName;
                                        group.latestPostTime = postTime;
                                        groupList.add(group);
                                    }
                                } else {
                                    // Recent notifications keep the order in which
                                    // getActiveNotifications returned them.
                                    recentList.add(statusBarNotification);
                                }
                            }
                        }
                    }
                    // Both lists are handed over in one posted task, so the view is updated
                    // through its message queue.
                    centerView.post(new NotificationUpdateTask(loader, recentList, groupList));
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return;
            case 6:
                ((ColorGroupView) obj).applyColorGroup();
                return;
            case 7:
                ((StateRefresher) obj).refresh();
                return;
            case 8:
                WidgetPreviewView previewView = (WidgetPreviewView) obj;
                int[] location = new int[2];
                previewView.getLocationInWindow(location);
                // The view's center is computed in window coordinates. For example, a 200x100 view
                // at (100, 300) gives (200, 350).
                location[0] += previewView.getWidth() / 2;
                location[1] = (previewView.getHeight() / 2) + location[1];
                // The visible action is posted only when the center lies in (0, screenWidth] x (0,
                // screenHeight]; a center at exactly 0 counts as off-screen.
                if (location[0] > 0 && location[0] <= previewView.screenWidth && location[1] > 0 && location[1] <= previewView.screenHeight) {
                    previewView.post(previewView.visibleAction);
                    return;
                }
                return;
            case 9:
                WidgetView widgetView = (WidgetView) obj;
                int[] location2 = new int[2];
                widgetView.getLocationInWindow(location2);
                location2[0] += widgetView.getWidth() / 2;
                location2[1] = (widgetView.getHeight() / 2) + location2[1];
                // Same center test as case 8, applied to a WidgetView and its own screen bounds
                // and action.
                if (location2[0] > 0 && location2[0] <= widgetView.screenWidth && location2[1] > 0 && location2[1] <= widgetView.screenHeight) {
                    widgetView.post(widgetView.visibleAction);
                    return;
                }
                return;
            case 10:
                ImageViewHolder imageViewHolder = (ImageViewHolder) obj;
                // Three composites are built, each starting with the item background as its first
                // layer. The background is decoded again for each list.
                Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(imageViewHolder.getResources(), R.drawable.os_switch_item_bg);
                Bitmap bitmapDecodeResource2 = BitmapFactory.decodeResource(imageViewHolder.getResources(), R.drawable.os_switch_control_icon_1);
                Bitmap bitmapDecodeResource3 = BitmapFactory.decodeResource(imageViewHolder.getResources(), R.drawable.os_switch_control_icon_2);
                Bitmap bitmapDecodeResource4 = BitmapFactory.decodeResource(imageViewHolder.getResources(), R.drawable.os_switch_control_icon_3);
                ArrayList controlIcons = new ArrayList();
                controlIcons.add(bitmapDecodeResource);
                controlIcons.add(bitmapDecodeResource2);
                controlIcons.add(bitmapDecodeResource3);
                controlIcons.add(bitmapDecodeResource4);
                Bitmap imageCollection = imageViewHolder.composeBitmaps(controlIcons);
                // A null composite skips only its own post; the remaining composites are still
                // built and posted.
                if (imageCollection != null) {
                    imageViewHolder.post(new ApplyBitmapTask(imageViewHolder, imageCollection, 0));
                }
                ArrayList searchIcons = new ArrayList();
                searchIcons.add(BitmapFactory.decodeResource(imageViewHolder.getResources(), R.drawable.os_switch_item_bg));
                searchIcons.add(BitmapFactory.decodeResource(imageViewHolder.getResources(), R.drawable.os_switch_search_icon_1));
                searchIcons.add(BitmapFactory.decodeResource(imageViewHolder.getResources(), R.drawable.os_switch_search_icon_2));
                Bitmap imageCollection2 = imageViewHolder.composeBitmaps(searchIcons);
                if (imageCollection2 != null) {
                    // The search composite is applied through PairTaskRunnable with id 7, while
                    // the other two use ApplyBitmapTask with slots 0 and 1.
                    imageViewHolder.post(new PairTaskRunnable(7, imageViewHolder, imageCollection2));
                }
                ArrayList notifyIcons = new ArrayList();
                notifyIcons.add(BitmapFactory.decodeResource(imageViewHolder.getResources(), R.drawable.os_switch_item_bg));
                notifyIcons.add(BitmapFactory.decodeResource(imageViewHolder.getResources(), R.drawable.os_switch_notify_icon_1));
                Bitmap imageCollection3 = imageViewHolder.composeBitmaps(notifyIcons);
                if (imageCollection3 != null) {
                    imageViewHolder.post(new ApplyBitmapTask(imageViewHolder, imageCollection3, 1));
                    return;
                }
                return;
            case 11:
                PlayerControlView playerControlView = (PlayerControlView) obj;
                TaskRunnable3 taskRunnable3 = playerControlView.E;
                TimeBarView timeBar = playerControlView.A;
                // Only when both g() and R_2 hold are the time text and time bar reset to position
                // 0 and the stored TaskRunnable3 in E removed from the view's callbacks. Otherwise
                // nothing happens.
                if (playerControlView.g() && playerControlView.R_2) {
                    TextView textView = playerControlView.z;
                    if (textView != null && !playerControlView.V) {
                        textView.setText(Util.getStringForTime(playerControlView.B, playerControlView.C, 0L));
                    }
                    if (timeBar != null) {
                        timeBar.setPosition(0L);
                        timeBar.setBufferedPosition(0L);
                    }
                    playerControlView.removeCallbacks(taskRunnable3);
                    return;
                }
                return;
            case 12:
                PreviewActivity previewActivity = (PreviewActivity) obj;
                // The service name depends on isGlWallpaper, and the live wallpaper is applied
                // only if that service is running. Otherwise the run does nothing.
                if (AppUtils.isWallpaperServiceRunning(previewActivity, previewActivity.isGlWallpaper ? "GlLiveWallpaperServices" : "LiveWallpaperServices")) {
                    previewActivity.applyLiveWallpaper(previewActivity.isGlWallpaper);
                    return;
                }
                return;
            case 13:
                ((LauncherPreviewRenderer$PreviewContext) obj).onDestroy();
                return;
            case 14:
                ProgressUpdate progressUpdate = (ProgressUpdate) obj;
                ProgressRequest request = progressUpdate.request;
                String url = request.url;
                long bytesRead = progressUpdate.bytesRead;
                long contentLength = request.body.contentLength();
                WallpaperSetListener progressListener = null;
                if (!TextUtils.isEmpty(url)) {
                    Map listeners = ProgressListeners.listeners;
                    // A listener is looked up by URL only when the shared map exists and is not
                    // empty.
                    if (listeners != null && listeners.size() != 0) {
                        WallpaperSetListener registered = (WallpaperSetListener) listeners.get(url);
                        if (registered != null) {
                            progressListener = registered;
                        }
                    }
                }
                if (progressListener != null) {
                    // Progress is a percentage of bytes read; for example, 512 of 2048 gives 25.
                    // With a content length of 0 and some bytes read, the float division gives
                    // infinity, which casts to Integer.MAX_VALUE and counts as finished.
                    int progress = (int) ((bytesRead * 1.0f) / contentLength * 100.0f);
                    boolean finished = progress >= 100;
                    progressListener.onProgress(progress);
                    // The listener gets the final value before it is removed, and later updates
                    // for the same URL then find no listener.
                    if (finished) {
                        if (!TextUtils.isEmpty(url)) {
                            ProgressListeners.listeners.remove(url);
                        }
                    }
                }
                return;
            case 15:
                QuickSettingActivity.refreshSettings((QuickSettingActivity) obj);
                return;
            case 16:
                ShowBadgeListenerService badgeService = (ShowBadgeListenerService) obj;
                try {
                    // Each notification that is active now goes through the same
                    // onNotificationPosted handling as a newly posted one. Any exception silently
                    // ends the replay at that point.
                    StatusBarNotification[] postedNotifications = badgeService.getActiveNotifications();
                    if (postedNotifications != null) {
                        for (int notificationIndex = 0; notificationIndex < postedNotifications.length; notificationIndex++) {
                            badgeService.onNotificationPosted(postedNotifications[notificationIndex]);
                        }
                    }
                } catch (Exception ignored) {
                }
                return;
            case 17:
                SidebarLayoutCustom sidebarLayoutCustom = (SidebarLayoutCustom) obj;
                // The flag is set before the work, so the inflation runs at most once per sidebar
                // even if this task is posted again.
                if (!sidebarLayoutCustom.contentInflated) {
                    sidebarLayoutCustom.contentInflated = true;
                    Context context2 = sidebarLayoutCustom.getContext();
                    SettingData.getNightModeEnable(context2);
                    // The content is inflated without attaching and kept GONE here; case 18
                    // attaches it and makes it visible.
                    sidebarLayoutCustom.contentView = (ConstraintLayout) LayoutInflater.from(context2).inflate(R.layout.layout_custom_content, sidebarLayoutCustom, false);
                    DisplayMetrics displayMetrics = sidebarLayoutCustom.getResources().getDisplayMetrics();
                    sidebarLayoutCustom.contentView.setVisibility(8);
                    sidebarLayoutCustom.widgetList = (ViewGroup) sidebarLayoutCustom.contentView.findViewById(R.id.list_widget);
                    sidebarLayoutCustom.searchBar = (BlurConstraintLayout) sidebarLayoutCustom.contentView.findViewById(R.id.search_bar);
                    sidebarLayoutCustom.searchIcon = (TextView) sidebarLayoutCustom.contentView.findViewById(R.id.ic_search);
                    sidebarLayoutCustom.scrollView = (ObservableNestedScrollView) sidebarLayoutCustom.contentView.findViewById(R.id.scroll_view);
                    sidebarLayoutCustom.settingButton = (ImageView) sidebarLayoutCustom.contentView.findViewById(R.id.sidebar_setting);
                    sidebarLayoutCustom.settingButton.setOnClickListener(new ActionClickListener(sidebarLayoutCustom, 26));
                    Drawable background = sidebarLayoutCustom.searchBar.getBackground();
                    // Only a BlurDrawable background is linked to the sidebar as its callback and
                    // gets its current blur state applied.
                    if (background instanceof BlurDrawable) {
                        BlurDrawable blurDrawable = (BlurDrawable) background;
                        blurDrawable.callback = sidebarLayoutCustom;
                        sidebarLayoutCustom.applyBlurState(blurDrawable.blurState);
                    }
                    // Padding is 20dp in system density. For example, a density of 2.75 gives 55
                    // px; the top uses the larger of that and the status bar height, and the
                    // bottom uses 55 * 0.25 = 13.75, truncated to 13.
                    int padding = (int) (Resources.getSystem().getDisplayMetrics().density * 20.0f);
                    int topPadding = Math.max(padding, UIUtil.getStatusBarHeightCompat(context2));
                    sidebarLayoutCustom.searchBgContainer = sidebarLayoutCustom.contentView.findViewById(R.id.search_bg_container);
                    sidebarLayoutCustom.searchBgContainer.setPadding(padding, topPadding, padding, (int) (padding * 0.25f));
                    View viewFindViewById = sidebarLayoutCustom.contentView.findViewById(R.id.search_divider);
                    // The divider starts fully transparent. The scroll listener gets a 20dp
                    // threshold computed with the sidebar's own display metrics.
                    viewFindViewById.setAlpha(0.0f);
                    float fPxFromDp = Utilities.pxFromDp(20.0f, displayMetrics);
                    ObservableNestedScrollView observableNestedScrollView = sidebarLayoutCustom.scrollView;
                    observableNestedScrollView.setScrollViewListener(new SearchDividerScrollListener(fPxFromDp, viewFindViewById));
                    // Content loading runs last, after every view field it may use has been
                    // assigned.
                    sidebarLayoutCustom.loadContent(context2);
                    return;
                }
                return;
            case 18:
                ViewAdapterHolder viewAdapterHolder = (ViewAdapterHolder) obj;
                SidebarLayoutCustom sidebarLayoutCustom2 = (SidebarLayoutCustom) viewAdapterHolder.target;
                View view3 = sidebarLayoutCustom2.contentView;
                if (view3 != null) {
                    // The content is added only if it has no parent yet, because adding a view
                    // that already has a parent throws IllegalStateException.
                    if (view3.getParent() == null) {
                        sidebarLayoutCustom2.addView(sidebarLayoutCustom2.contentView);
                    }
                    sidebarLayoutCustom2.contentView.setVisibility(0);
                }
                ProgressBar progressBar = sidebarLayoutCustom2.loadingProgress;
                if (progressBar != null) {
                    // The progress bar is removed and its field cleared, so a later run skips this
                    // step.
                    sidebarLayoutCustom2.removeView(progressBar);
                    sidebarLayoutCustom2.loadingProgress = null;
                    return;
                }
                return;
            case 19:
                LoadingHost loadingHost = (LoadingHost) obj;
                // The flag is cleared before the new load starts, so another load can be scheduled
                // while this one runs.
                loadingHost.loadScheduled = false;
                LoadTask loadTask = new LoadTask();
                // The task holds its host only through a WeakReference, so the pending task does
                // not keep the host reachable.
                loadTask.hostRef = new WeakReference(loadingHost);
                loadTask.execute(new Void[0]);
                return;
            case 20:
                View inputView = (View) obj;
                ((InputMethodManager) inputView.getContext().getSystemService("input_method")).showSoftInput(inputView, 0);
                return;
            case 21:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) obj;
                Surface surface = sphericalGLSurfaceView.h;
                if (surface != null) {
                    Iterator it = sphericalGLSurfaceView.a.iterator();
                    if (it.hasNext()) {
                        it.next().getClass();
                        throw null;
                    }
                }
                // The texture and the surface are released independently, and both fields are then
                // nulled so a later run finds nothing to release.
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.g;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                sphericalGLSurfaceView.g = null;
                sphericalGLSurfaceView.h = null;
                return;
            case 22:
                // remember the theme's wallpaper previews
                ThemePreviewActivity themePreviewActivity = (ThemePreviewActivity) obj;
                // listFiles returns null when the theme folder is missing or unreadable, and then
                // nothing is saved.
                File[] fileArrListFiles = new File(ThemePaths.themeDir, themePreviewActivity.getThemeItem().themeId).listFiles();
                if (fileArrListFiles != null) {
                    ArrayList wallpaperFiles = new ArrayList();
                    for (final File file : fileArrListFiles) {
                        String fileName = file.getName();
                        // Both tests are case-sensitive and both are evaluated, since & does not
                        // short-circuit.
                        if (StringsKt.startsWith(fileName, "wallpaper", false) & StringsKt.endsWith(file.getName(), "png", false)) {
                            wallpaperFiles.add(file);
                        }
                    }
                    ArrayList wallpaperPaths = new ArrayList(CollectionSizes.sizeOrDefault(wallpaperFiles));
                    Iterator it2 = wallpaperFiles.iterator();
                    while (it2.hasNext()) {
                        wallpaperPaths.add(((File) it2.next()).getAbsolutePath());
                    }
                    // Paths are saved only when there is more than one wallpaper; with zero or
                    // one, any earlier entries stay as they were.
                    if (wallpaperPaths.size() > 1) {
                        SharedPreferences sharedPreferences = themePreviewActivity.getSharedPreferences(themePreviewActivity.getPackageName() + "_preferences", 4);
                        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                        int prefIndex = 0;
                        for (Object path : wallpaperPaths) {
                            // Keys run from picPreURL_0 to picPreURL_(n-1) in listFiles order, and
                            // picPreURL_size holds n.
                            editorEdit.putString("picPreURL_" + prefIndex, (String) path);
                            prefIndex++;
                        }
                        editorEdit.putInt("picPreURL_size", wallpaperPaths.size());
                        // commit writes synchronously on the running thread.
                        editorEdit.commit();
                        return;
                    }
                    return;
                }
                return;
            case 23:
                // The RecyclerView must already have an adapter, since the result is not checked
                // for null.
                RecyclerView.Adapter adapter = ((RecyclerHost) obj).getBinding().recyclerView.getAdapter();
                adapter.notifyDataSetChanged();
                return;
            case 24:
                TimeChangeListener timeChangeListener = (TimeChangeListener) obj;
                timeChangeListener.onTimeChange();
                return;
            case 25:
                ((Toolbar) obj).collapseActionView();
                return;
            case 26:
                ((DeferredUpdate) obj).apply();
                return;
            case 27:
                MaterialDialog materialDialog = (MaterialDialog) obj;
                try {
                    // The dialog is dismissed only if it is showing, and any exception during
                    // dismissal is printed and ignored.
                    if (materialDialog.isShowing()) {
                        materialDialog.dismiss();
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 28:
                ((WallpaperRefresher) obj).refresh();
                return;
            default:
                ((WallpaperChangeListener) obj).onWallpaperChange();
                return;
        }
    }


    public final Object target;
    public final int id;
}
