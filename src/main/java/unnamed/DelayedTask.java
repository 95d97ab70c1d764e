/*
 * Packs many unrelated deferred actions into one Runnable. Each instance pairs a target object
 * with an integer kind, and run() casts the target to the class that kind expects and performs
 * that single action. Kinds 0, 1 and 12 repost this same task to form periodic ticks, and kinds 2
 * and 4 reschedule a companion runnable; the rest run once per post. The kind chosen at
 * construction must match the target's class, since a mismatch only shows up as a
 * ClassCastException inside run(). Any kind outside 0 to 24 falls to the default branch, which
 * treats the target as a pending billing call.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.slice.widget.SliceView;
import androidx.viewpager.widget.ViewPager;

import com.example.search.SearchActivity;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjs;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.ThemeEachCategoryActivity;
import com.welrovan.theme.store.WallpaperLocalView;
import com.tortadex.picmotion.PicMotionActivity;
import com.model.x.launcher.R;
import com.jallevia.blurfilter.TeachingView;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.Workspace;
import com.jallevia.notificationtoolbar.NotificationCenterView;
import com.jallevia.notificationtoolbar.OverlayService;
import com.jallevia.ripple.layout.RippleView;
import com.jallevia.widget.SamsungWeatherClockView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class DelayedTask implements Runnable {
    /**
     * Object the action works on; its runtime class must match whatever the branch for kind casts
     * it to.
     */
    public final Object target;
    /**
     * Selects the branch in run() and never changes, so one instance performs the same action
     * every time it runs.
     */
    public final int kind;

    public DelayedTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixes kind to 23, so running this instance records a timeout failure against the given
     * connection.
     */
    public DelayedTask(BillingConnection connection, AsyncCallback callback) {
        this.kind = 23;
        this.target = connection;
    }

    @Override
    public final void run() {
        // Every case ends with its own return; none falls through into the next.
        switch (this.kind) {
            case 0:
                // Timer tick: posts the view's tickTask to its handler only when both exist, then
                // reposts this task 1000 ms later, so the tick keeps repeating once a second.
                TimerWidgetView timerView = (TimerWidgetView) this.target;
                UiTaskRunnable uiTaskRunnable = timerView.tickTask;
                if (uiTaskRunnable != null && timerView.tickHandler != null) {
                    timerView.tickHandler.post(uiTaskRunnable);
                }
                // An exception while reposting is swallowed, and the repeating cycle simply stops.
                try {
                    timerView.postDelayed(this, 1000L);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 1:
                // Same one-second, self-reposting tick as kind 0, for a WidgetView.
                WidgetView widgetView = (WidgetView) this.target;
                UiTaskRunnable uiTaskRunnable2 = widgetView.tickTask;
                if (uiTaskRunnable2 != null && widgetView.tickHandler != null) {
                    widgetView.tickHandler.post(uiTaskRunnable2);
                }
                try {
                    widgetView.postDelayed(this, 1000L);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 2:
                AnimatedProgressDrawable drawable = (AnimatedProgressDrawable) this.target;
                // Progress is elapsed time over duration, capped at 1. For example, with a
                // duration of 300 ms, 150 ms elapsed gives 0.5 and 450 ms gives 1.0.
                drawable.progress = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() - drawable.startTime)) / drawable.duration);
                // Reaching exactly 1.0 clears running, so the check below skips rescheduling and
                // the animation ends.
                if (drawable.progress == 1.0f) {
                    drawable.running = false;
                }
                if (drawable.running) {
                    // Schedules the drawable's own animationRunnable about 16 ms ahead, roughly
                    // one frame, rather than reposting this task.
                    drawable.scheduleSelf(drawable.animationRunnable, SystemClock.uptimeMillis() + 16);
                }
                // Invalidates on the final step as well, so the completed state is drawn.
                drawable.invalidateSelf();
                return;
            case 3:
                OverlayService overlayService = (OverlayService) this.target;
                // The WindowManager is fetched lazily the first time this branch runs and kept on
                // the service.
                if (overlayService.windowManager == null) {
                    overlayService.windowManager = (WindowManager) overlayService.getSystemService("window");
                }
                // Each overlay window is removed and then added back with its current layout
                // params. Remove failures are caught separately, so a view that was not attached
                // is still added.
                View view = overlayService.overlayView;
                if (view != null) {
                    try {
                        overlayService.windowManager.removeView(view);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        View view2 = overlayService.overlayView;
                        overlayService.windowManager.addView(view2, view2.getLayoutParams());
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                ControlCenterPanel controlCenterPanel = overlayService.controlCenterPanel;
                if (controlCenterPanel != null) {
                    try {
                        controlCenterPanel.windowManager.removeView(controlCenterPanel);
                    } catch (Exception ignored) {
                    }
                    // The panel is re-added hidden, and a PanelRunnable of kind 13 is posted to it
                    // for follow-up work.
                    controlCenterPanel.setVisibility(4);
                    try {
                        controlCenterPanel.windowManager.addView(controlCenterPanel, controlCenterPanel.getLayoutParams());
                    } catch (Exception ignored) {
                    }
                    controlCenterPanel.post(new PanelRunnable(controlCenterPanel, 13));
                }
                NotificationCenterView notificationCenterView = overlayService.notificationCenterView;
                if (notificationCenterView != null) {
                    try {
                        notificationCenterView.windowManager.removeView(notificationCenterView);
                    } catch (Exception ignored) {
                    }
                    notificationCenterView.setVisibility(4);
                    try {
                        notificationCenterView.windowManager.addView(notificationCenterView, notificationCenterView.getLayoutParams());
                    } catch (Exception ignored) {
                    }
                    // Same remove, hide and re-add sequence for the notification center, followed
                    // by a UiTaskRunnable of kind 8.
                    notificationCenterView.post(new UiTaskRunnable(notificationCenterView, 8));
                    return;
                }
                return;
            case 4:
                PicMotionActivity picMotionActivity = (PicMotionActivity) this.target;
                // The seek bar follows the surface's current time only while the play control
                // reports state 1, but the progress runnable is reposted every 300 ms in any
                // state.
                if (picMotionActivity.binding.play.getState() == 1) {
                    PicMotionBinding motionBinding = picMotionActivity.binding;
                    motionBinding.play.setProgress(motionBinding.testSurfaceView.getCurrentRealTime());
                }
                picMotionActivity.handler.postDelayed(picMotionActivity.progressRunnable, 300L);
                return;
            case 5:
                // Commits every stored editor synchronously, one after another in map-value order;
                // each commit blocks until its write finishes.
                Iterator it = ((HashMap) ((LauncherPrefs) this.target).editors).values().iterator();
                while (it.hasNext()) {
                    ((SharedPreferences.Editor) it.next()).commit();
                }
                return;
            case 6:
                ((RippleView) this.target).invalidate();
                return;
            case 7:
                // applyUpdate runs before updatePending is cleared, so if it throws, the flag
                // stays set.
                DeferredUpdater updater = (DeferredUpdater) this.target;
                updater.applyUpdate();
                updater.updatePending = false;
                return;
            case 8:
                ((SamsungWeatherClockView) this.target).clockAnimator.end();
                return;
            case 9:
                ObjectPair pair = (ObjectPair) this.target;
                // HotWord.txt is looked up through the Context held in pair.first; a missing file
                // leaves the text null.
                File hotWordFile = FileHelper.getDataFile((Context) pair.first, "HotWord.txt");
                String hotWordText = hotWordFile != null ? FileHelper.readText(hotWordFile) : null;
                // TextUtils.isEmpty covers both null and empty text, and either case hides the
                // hot-word layout instead.
                if (!TextUtils.isEmpty(hotWordText)) {
                    SearchActivity searchActivity = (SearchActivity) pair.second;
                    searchActivity.binding.hotWordLayout.setVisibility(View.VISIBLE);
                    // The file text is split by Checks.parseLines into the activity's hot word
                    // list before the list is shown.
                    searchActivity.hotWords = Checks.parseLines(hotWordText);
                    searchActivity.showHotWords();
                    return;
                }
                ((SearchActivity) pair.second).binding.hotWordLayout.setVisibility(View.GONE);
                return;
            case 10:
                // The cursor is cleared only when the adapter is a SuggestionCursorAdapter; any
                // other adapter is left untouched.
                CursorListAdapter adapter = ((SearchView) this.target).z;
                if (adapter instanceof SuggestionCursorAdapter) {
                    adapter.changeCursor(null);
                    return;
                }
                return;
            case 11:
                ((ClockLauncherHelper) this.target).update();
                return;
            case 12:
                SliceView sliceView = (SliceView) this.target;
                SliceListContent listContent = sliceView.e;
                // Slice content is redrawn with its last-updated marker only once it has expired.
                // This task then reposts itself every 60000 ms to check again.
                if (listContent != null && listContent.isExpired()) {
                    sliceView.b.setShowLastUpdated(true);
                    sliceView.b.setSliceContent(sliceView.a);
                }
                sliceView.d.postDelayed(this, 60000L);
                return;
            case 13:
                ((StaggeredGridLayoutManager) this.target).checkForGaps();
                return;
            case 14:
                TeachingView teachingView = ((TeachingTask) this.target).teachingView;
                // Resets the teaching overlay to its first step only while
                // Launcher.isShowTeachingView is set: mask and gesture shown, finish view hidden,
                // guide text restored, hidden flag cleared. Null views are skipped one by one.
                if (Launcher.isShowTeachingView) {
                    View view3 = teachingView.maskView;
                    if (view3 != null) {
                        view3.setVisibility(View.VISIBLE);
                    }
                    View view4 = teachingView.gestureView;
                    if (view4 != null) {
                        view4.setVisibility(View.VISIBLE);
                    }
                    View view5 = teachingView.finishView;
                    if (view5 != null) {
                        view5.setVisibility(View.GONE);
                    }
                    TextView textView = teachingView.guideText;
                    if (textView != null) {
                        textView.setText(R.string.desktop_user_guide);
                    }
                    teachingView.hidden = false;
                    return;
                }
                return;
            case 15:
                ((Workspace) this.target).exitOverviewMode(-1, true);
                return;
            case 16:
                ((ThemeApplyActivity) this.target).delayPassed = true;
                return;
            case 17:
                ThemeEachCategoryActivity themeEachCategoryActivity = (ThemeEachCategoryActivity) this.target;
                int pageIndex = ThemeEachCategoryActivity.sState;
                // Acts as a loading timeout. The progress dialog is dismissed, and a toast appears
                // only when themes is non-null and empty; a null list or one with items shows
                // nothing.
                Dialog dialog = themeEachCategoryActivity.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ArrayList arrayList = themeEachCategoryActivity.themes;
                if (arrayList == null || arrayList.size() > 0) {
                    return;
                }
                Toast.makeText(themeEachCategoryActivity, "Time out, please check later", 0).show();
                return;
            case 18:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 19:
                synchronized (this) {
                    ((BindingBase) this.target).mPendingRebind = false;
                }
                // While the root is detached, binding is deferred. The reattach listener is
                // removed before being added, so repeated runs do not stack duplicate
                // registrations, and no bindings execute now.
                if (!((BindingBase) this.target).root.isAttachedToWindow()) {
                    BindingBase viewBinding = (BindingBase) this.target;
                    viewBinding.root.removeOnAttachStateChangeListener(BindingBase.ROOT_REATTACHED_LISTENER);
                    ((BindingBase) this.target).root.addOnAttachStateChangeListener(BindingBase.ROOT_REATTACHED_LISTENER);
                    return;
                }
                ((BindingBase) this.target).executePendingBindings();
                return;
            case 20:
                ((IndexSelector) this.target).selectIndex(0);
                return;
            case 21:
                ViewPager viewPager = (ViewPager) this.target;
                viewPager.setScrollState(0);
                viewPager.q();
                return;
            case 22:
                WallpaperLocalView wallpaperLocalView = (WallpaperLocalView) this.target;
                Context context = wallpaperLocalView.context;
                // The existing list is cleared, or a new one created, so each run rebuilds the
                // theme list from scratch.
                ArrayList arrayList2 = wallpaperLocalView.themeInfos;
                if (arrayList2 != null) {
                    arrayList2.clear();
                } else {
                    wallpaperLocalView.themeInfos = new ArrayList();
                }
                // Five intent queries feed addThemes in turn. An exception or OutOfMemoryError
                // abandons the remaining queries but keeps the themes already added.
                try {
                    PackageManager packageManager = context.getPackageManager();
                    wallpaperLocalView.addThemes(packageManager, packageManager.queryIntentActivities(new Intent("com.gau.go.launcherex.theme"), 0));
                    wallpaperLocalView.addThemes(packageManager, packageManager.queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 0));
                    wallpaperLocalView.addThemes(packageManager, packageManager.queryIntentActivities(new Intent("com.oplus.launcher.themes"), 0));
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("com.fede.launcher.THEME_ICONPACK");
                    wallpaperLocalView.addThemes(packageManager, packageManager.queryIntentActivities(intent, 0));
                    Intent intent2 = new Intent("android.intent.action.MAIN");
                    intent2.addCategory("com.anddoes.launcher.THEME");
                    wallpaperLocalView.addThemes(packageManager, packageManager.queryIntentActivities(intent2, 0));
                } catch (Exception | OutOfMemoryError ignored) {
                }
                Iterator it2 = wallpaperLocalView.themeInfos.iterator();
                while (it2.hasNext()) {
                    LocalThemeInfo themeInfo = (LocalThemeInfo) it2.next();
                    InputStream inputStream = null;
                    BufferedOutputStream bufferedOutputStream = null;
                    FileOutputStream fileOutputStream = null;
                    try {
                        // Loads the theme package's resources. Its string resource theme_wallpaper
                        // holds the name of a drawable in the same package.
                        Resources resources = context.createPackageContext(themeInfo.packageName, 2).getResources();
                        int identifier = resources.getIdentifier("theme_wallpaper", "string", themeInfo.packageName);
                        // getIdentifier returns 0 for an absent name, so such themes are skipped;
                        // continue still runs the finally block.
                        if (identifier <= 0) {
                            continue;
                        }
                        int identifier2 = resources.getIdentifier(resources.getString(identifier), "drawable", themeInfo.packageName);
                        if (identifier2 <= 0) {
                            continue;
                        }
                        // The drawable's raw bytes are written to the theme's wallpaperPath,
                        // replacing any existing file content.
                        inputStream = resources.openRawResource(identifier2);
                        fileOutputStream = new FileOutputStream(new File(themeInfo.wallpaperPath));
                        bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                        // Copy the theme's wallpaper resource into its target file.
                        while (true) {
                            // Bytes move one at a time: single reads while at least 1024 bytes are
                            // reported available, then reads until the stream returns -1.
                            if (inputStream.available() < 1024) {
                                while (true) {
                                    int read = inputStream.read();
                                    if (read == -1) {
                                        break;
                                    }
                                    bufferedOutputStream.write(read);
                                }
                                break;
                            }
                            bufferedOutputStream.write(inputStream.read());
                        }
                    } catch (Exception e) {
                        // A failure for one theme is logged, and the loop goes on to the next
                        // theme.
                        e.printStackTrace();
                    } finally {
                        // The finally block also runs for themes skipped early, when some of these
                        // streams are still null.
                        IoUtils.closeInput(inputStream);
                        IoUtils.closeOutput(bufferedOutputStream);
                        IoUtils.closeOutput(fileOutputStream);
                    }
                }
                return;
            case 23:
                ((BillingConnection) this.target).logFailure(3, BillingResults.TIMEOUT, zzjs.EXECUTE_ASYNC_TIMEOUT);
                return;
            case 24:
                // Tells the client's state listener that the service disconnected. Any Throwable
                // it raises is logged instead of propagating out of run().
                try {
                    ((BillingConnection) ((ChannelSender) this.target).client).stateListener.onBillingServiceDisconnected();
                    return;
                } catch (Throwable th) {
                    zzc.zzo("BillingClient", "Exception calling onBillingServiceDisconnected.", th);
                    return;
                }
            default:
                // Any other kind times out a pending call: the connection state is set to 0, the
                // listener is told of the timeout, and the call is completed with that same
                // TIMEOUT result.
                PendingBillingCall pendingCall = (PendingBillingCall) this.target;
                BillingConnection client = pendingCall.client;
                client.setConnectionState(0);
                client.reportFailure(pendingCall.listener, BillingResults.TIMEOUT, zzjs.EXECUTE_ASYNC_TIMEOUT);
                pendingCall.complete(BillingResults.TIMEOUT);
                return;
        }
    }
}
