/*
 * Bundles many small deferred jobs into one Runnable: the kind passed at construction picks a
 * branch of run, and the primary and payload objects supply that branch's inputs, cast to the
 * types it expects. Branches cover menu popups, activity stopping, item-change animations, image
 * queries, draining queued coroutine tasks, GL renderer setup, theme and weather updates, and
 * billing callbacks and timeouts. The theme, fling-scroll and dispatcher branches re-post the same
 * instance, so one job may run several times. Payload is mutable because the dispatcher branch
 * swaps in the next task before handing itself back.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaperpicker.WallpaperCropActivity;
import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.da.config.activity.AppRecommendActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.entry.Image;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzca;
import com.google.android.gms.internal.play_billing.zzjs;
import com.google.common.util.concurrent.ListenableFuture;
import com.welrovan.theme.store.MineThemeTabView;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.view.WallpaperDetailScrollBehavior;
import com.tortadex.edit.EditActivity;
import com.spx.egl.MPlayerView;
import com.weather.widget.WeatherBean;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherParser;
import com.weather.widget.WidgetWeatherActivity;
import com.jallevia.launcher.DragLayer;
import com.jallevia.launcher.Launcher;
import com.jallevia.notificationtoolbar.NotificationCenterView;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;
import com.jallevia.widget.SamsungWeatherClockView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.collections.CollectionsKt;

import pl.droidsonroids.gif.GifInfoHandle;
import pl.droidsonroids.gif.GifTextureView;

public final class TaskRunnable4 implements Runnable {
    /**
     * Fixed per instance and selects the branch in run; any value outside 0 to 28 reaches the
     * billing setup branch.
     */
    public final int kind;
    public final Object primary;
    /**
     * Not final: the dispatcher branch overwrites it with each next task, so a re-dispatched run
     * resumes from that task.
     */
    public Object payload;

    public TaskRunnable4(int kind, Object primary, Object payload) {
        this.kind = kind;
        this.primary = primary;
        this.payload = payload;
    }

    /**
     * Runs the wrapped task, then asks the serial executor to schedule its next task while holding
     * the executor's lock. Scheduling also happens on failure, before the throwable is rethrown,
     * so one failing task does not stall the queue.
     */
    private final void runAndRelease() {
        try {
            ((Runnable) this.primary).run();
        } catch (Throwable e) {
            synchronized (((SerialExecutor) this.payload).lock) {
                ((SerialExecutor) this.payload).scheduleNext();
            }
            throw e;
        }
        synchronized (((SerialExecutor) this.payload).lock) {
            ((SerialExecutor) this.payload).scheduleNext();
        }
    }

    /**
     * Looks up the work spec named by payload. Unless the spec is missing or its constraints equal
     * NONE, it stores the spec and a constraint-listening job under the spec's generational id.
     * Both maps are updated within one hold of the tracker's lock.
     */
    private final void cacheEntry() {
        WorkSpecRecord sp = ((ForegroundTracker) this.primary).workManager.workSpecStore.getWorkSpec((String) this.payload);
        if (sp == null || Objects2.areEqual(JobConstraints.NONE, sp.constraints)) {
            return;
        }
        synchronized (((ForegroundTracker) this.primary).lock) {
            ((ForegroundTracker) this.primary).workSpecsById.put(WorkSpecIds.generationalId(sp), sp);
            ForegroundTracker owner = (ForegroundTracker) this.primary;
            owner.trackedJobs.put(WorkSpecIds.generationalId(sp), ConstraintTracking.listen(owner.constraintsTracker, sp, (TaskDispatcher) ((WorkTaskExecutor) owner.taskExecutor).dispatcher, owner));
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Cursor cursor = null;
        WeatherData data = null;
        // Counts the tasks the dispatcher branch has run before it considers yielding.
        int jmax = 0;
        // Each branch casts primary and payload to its own types, so a mismatched kind and object
        // pair fails with ClassCastException.
        switch (kind) {
            case 0: {
                OverflowPopup overflowPopup = (OverflowPopup) this.payload;
                androidx.appcompat.widget.ActionMenuPresenter presenter = (androidx.appcompat.widget.ActionMenuPresenter) this.primary;
                MenuModel callback = presenter.mMenu;
                if (callback != null) {
                    callback.changeMenuMode();
                }
                View anchorView = (View) presenter.mMenuView;
                // The popup is shown only while the anchor is attached to a window, since a
                // detached view has no window token. presenter.mPostedOpenRunnable is cleared in every case.
                if (anchorView != null && anchorView.getWindowToken() != null) {
                    // An already-showing popup is only recorded. A hidden popup is shown and
                    // recorded only when it has an anchor view; otherwise presenter.mOverflowPopup
                    // stays as it was.
                    if (!overflowPopup.isShowing()) {
                        if (overflowPopup.anchorView != null) {
                            overflowPopup.showPopup(0, 0, false, false);
                            presenter.mOverflowPopup = overflowPopup;
                        }
                    } else {
                        presenter.mOverflowPopup = overflowPopup;
                    }
                }
                presenter.mPostedOpenRunnable = null;
                break;
            }
            case 1: {
                ((ValueHolder) this.payload).value = this.primary;
                break;
            }
            case 2: {
                Object token = this.primary;
                Object client = this.payload;
                try {
                    // Prefers the three-argument stop method and falls back to the two-argument
                    // one when the first was not resolved.
                    Method stopMethod = ActivityStopper.stopMethodThreeArgs;
                    if (stopMethod != null) {
                        stopMethod.invoke(client, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityStopper.stopMethodTwoArgs.invoke(client, token, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop"
                    // propagates. Other runtime exceptions are dropped silently, and any other
                    // throwable is logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
                break;
            }
            case 3: {
                Context context = (Context) this.payload;
                RecommendItem info = ((AppRecommendActivity) this.primary).recommendItem;
                // Opens the recommended item's package and URL through the helper, tagged with the
                // source label "big_resource".
                RecommendHelper.open(context, info.packageName, Uri.parse(info.url), "big_resource");
                break;
            }
            case 4: {
                SettingsBridge bridge = (SettingsBridge) this.payload;
                Typeface typeface = (Typeface) this.primary;
                FontCallback fcb = (FontCallback) bridge.target;
                // With no callback target, the retrieved typeface is dropped.
                if (fcb != null) {
                    fcb.onFontRetrieved(typeface);
                }
                break;
            }
            case 5: {
                ChangeAnimator anim = (ChangeAnimator) this.primary;
                ArrayList changes = (ArrayList) this.payload;
                Iterator iterator = changes.iterator();
                while (iterator.hasNext()) {
                    ItemChange change = (ItemChange) iterator.next();
                    ArrayList item = anim.changeAnimations;
                    RecyclerView.ViewHolder item2 = change.oldHolder;
                    View theView = item2 == null ? null : item2.itemView;
                    RecyclerView.ViewHolder item3 = change.newHolder;
                    View theView2 = item3 == null ? null : item3.itemView;
                    // The old view slides by the move delta while fading to transparent; for
                    // example, fromX 10 and toX 40 give translationX 30. Its holder stays in
                    // changeAnimations until the fade-out listener handles the end.
                    if (theView != null) {
                        ViewPropertyAnimator oldViewAnim = theView.animate().setDuration(anim.changeDuration);
                        item.add(change.oldHolder);
                        oldViewAnim.translationX((float)(change.toX - change.fromX));
                        oldViewAnim.translationY((float)(change.toY - change.fromY));
                        oldViewAnim.alpha(0.0F).setListener(new FadeOutListener(anim, change, oldViewAnim, theView)).start();
                    }
                    // The new view returns to zero translation and full opacity over the same
                    // duration.
                    if (theView2 != null) {
                        ViewPropertyAnimator newViewAnimation = theView2.animate();
                        item.add(change.newHolder);
                        newViewAnimation.translationX(0.00F).translationY(0.00F).setDuration(anim.changeDuration).alpha(1.0F).setListener(new AnimationEndListener(anim, change, newViewAnimation, theView2, 1)).start();
                    }
                }
                // The batch is emptied and dropped from changesList only after every change in it
                // has started animating.
                changes.clear();
                anim.changesList.remove(changes);
                break;
            }
            case 6: {
                // The broadcast is limited to this app's package and carries the file's absolute
                // path under the "blooba_path" extra.
                Intent intent = new Intent("change_blooba");
                Context context = (EditActivity) this.primary;
                intent.setPackage(context.getPackageName());
                intent.putExtra("blooba_path", ((File) this.payload).getAbsolutePath());
                context.sendBroadcast(intent);
                break;
            }
            case 7: {
                ListenerRef listenerRef = (ListenerRef) this.payload;
                // The gate opens before either lock is taken.
                listenerRef.gate.open();
                synchronized (listenerRef.lock) {
                    synchronized ((ListenerRegistry) this.primary) {
                        // Delivery happens only if the registry still holds this listener bound to
                        // the direct executor, so a listener removed in the meantime receives
                        // nothing. A delivery failure is rethrown wrapped, which skips the release
                        // call.
                        if (((ListenerRegistry) this.primary).listeners.entries.contains(new ExecutorBinding((ListenerRef) this.payload, CallbackExecutors.DIRECT))) {
                            ListenerRegistry obj = (ListenerRegistry) this.primary;
                            ListenerRef ref = (ListenerRef) this.payload;
                            try {
                                ref.deliver(obj.state, 5);
                            } catch (Throwable e2) {
                                throw new ListenerException(e2);
                            }
                        }
                        ((ListenerRegistry) this.primary).release();
                    }
                }
                break;
            }
            case 8: {
                GifTextureView gifTextureView = (GifTextureView) this.payload;
                GifInfoHandle gifInfoHandle = ((GifTextureView.RenderThread) this.primary).mGifInfoHandle;
                ImageView.ScaleType[] values = GifTextureView.g;
                gifTextureView.d(gifInfoHandle);
                break;
            }
            case 9: {
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ImageSelectorActivity messageLoop = (ImageSelectorActivity) this.payload;
                ContentResolver contentResolver = messageLoop.getContentResolver();
                try {
                    // Rows come back ordered by date_added ascending. A failing query leaves
                    // cursor null, and the branch then publishes folders built from an empty list.
                    cursor = contentResolver.query(uri, new String[] {"_data", "_display_name", "date_added", "_id"}, null, null, "date_added");
                } catch (Exception exception) {
                }
                ArrayList arrayList = new ArrayList();
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        try {
                            // A row that fails to read is logged and skipped; the remaining rows
                            // are still collected.
                            arrayList.add(new Image(cursor.getString(cursor.getColumnIndex("_data")), cursor.getLong(cursor.getColumnIndex("date_added")), cursor.getString(cursor.getColumnIndex("_display_name")), 1L, ContentUris.withAppendedId(uri, cursor.getLong(cursor.getColumnIndex("_id")))));
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                    cursor.close();
                }
                // Reversing the ascending query puts the newest images first before folders are
                // built.
                Collections.reverse(arrayList);
                ((ImageSelectionUpdater) this.primary).setImageList(OffsetHelper.buildFolders(messageLoop, arrayList, false));
                break;
            }
            case 10: {
                BoundedDispatcher messageLoop2 = (BoundedDispatcher) this.primary;
                TaskDispatcher context2 = messageLoop2.baseDispatcher;
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable thr) {
                        // A task failure goes to the coroutine exception handler, so the loop
                        // keeps draining.
                        CoroutineExceptions.handle(EmptyContext.INSTANCE, thr);
                    }
                    Runnable next = messageLoop2.nextTask();
                    if (next == null) {
                        return;
                    }
                    // Storing the next task here means a re-dispatched run continues from it
                    // rather than rerunning the finished one.
                    this.payload = next;
                    jmax++;
                    // After 16 tasks, hand the rest back to the dispatcher so others get a turn.
                    if (jmax >= 16 && DispatchSupport.isDispatchNeeded(context2, messageLoop2)) {
                        DispatchSupport.dispatch(context2, messageLoop2, this);
                        return;
                    }
                }
            }
            case 11: {
                MPlayerView player = (MPlayerView) this.primary;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.payload;
                // Wraps the texture in a Surface for the EGL helper; rendering is set up only if
                // that surface can be made current on this thread.
                Surface surface = new Surface(surfaceTexture);
                player.eglHelper = new ViewHolderBinder(surface);
                ViewHolderBinder eglSurfaceHelper = ((MPlayerView) this.primary).eglHelper;
                if (EGL14.eglMakeCurrent((EGLDisplay) eglSurfaceHelper.display, (EGLSurface) eglSurfaceHelper.surface, (EGLSurface) eglSurfaceHelper.surface, (EGLContext) eglSurfaceHelper.context)) {
                    MPlayerView view4 = (MPlayerView) this.primary;
                    new RendererConfig();
                    view4.renderer = new SurfaceRenderer(((MPlayerView) this.primary).filter);
                    MPlayerView viewMPlayer = (MPlayerView) this.primary;
                    SurfaceRenderer surfaceRenderer = viewMPlayer.renderer;
                    // The source size is the view's dimensions, and the target is fixed at 540 by
                    // 960.
                    surfaceRenderer.sourceSize = new Size2(viewMPlayer.viewWidth, viewMPlayer.viewHeight);
                    surfaceRenderer.targetSize = new Size2(540, 960);
                    surfaceRenderer.init();
                    ((MPlayerView) this.primary).post(new TaskRunnable2(this, 26));
                    MPlayerView player4 = (MPlayerView) this.primary;
                    // Keeps this thread, which holds the EGL context current, alive by polling
                    // every 20 ms until the player's running flag is cleared.
                    while (player4.running) {
                        try {
                            Thread.sleep(20L);
                        } catch (InterruptedException ie) {
                            ie.printStackTrace();
                        }
                    }
                } else {
                    // A failed eglMakeCurrent is only logged, and no renderer is created.
                    EglLog.error("eglMakeCurrent failed");
                }
                break;
            }
            case 12: {
                MineThemeTabView mineThemeView = (MineThemeTabView) this.payload;
                ThemeItem themeInfo = (ThemeItem) this.primary;
                String str = themeInfo.packageName;
                Context context3 = mineThemeView.appContext;
                // Set the theme's wallpaper first and run again shortly to apply the theme itself.
                wallpaper: {
                    try {
                        Resources resources = context3.createPackageContext(str, 2).getResources();
                        int identifier = resources.getIdentifier("theme_wallpaper", "string", str);
                        // Falls through to applying the theme directly in any of these cases: the
                        // theme has no theme_wallpaper string, that string names no drawable, a
                        // wallpaper was set on the previous pass, or the package cannot be read.
                        if (identifier <= 0 || (identifier = resources.getIdentifier(resources.getString(identifier), "drawable", str)) <= 0 || mineThemeView.wallpaperPending) {
                            break wallpaper;
                        }
                        NetworkUtils.applyWallpaper(context3, resources, identifier);
                    } catch (Exception exception2) {
                        break wallpaper;
                    }
                    // The flag makes the run re-posted 500 ms later skip the wallpaper step and go
                    // straight to applying the theme.
                    mineThemeView.wallpaperPending = true;
                    mineThemeView.postDelayed(this, 500);
                    return;
                }
                mineThemeView.wallpaperPending = false;
                try {
                    if (mineThemeView.applyThemePkg == null) {
                        MobclickThemeReceiver.logEvent(context3, "applyTheme_mApplyThemePkg_is_null");
                    }
                    String applyThemePkg = mineThemeView.applyThemePkg;
                    // The apply broadcast goes out only when some theme is recorded as applied and
                    // it differs from this one. A null applyThemePkg only logs an event and leaves
                    // the applied marks untouched.
                    if (applyThemePkg != null && !applyThemePkg.equals(themeInfo.packageName)) {
                        Intent launchIntent = new Intent(context3.getPackageName() + ".ACTION_APPLY_THEME");
                        launchIntent.putExtra("EXTRA_THEME_PKG", themeInfo.packageName);
                        launchIntent.putExtra("EXTRA_THEME_NAME", themeInfo.name);
                        launchIntent.setPackage(context3.getPackageName());
                        context3.sendBroadcast(launchIntent);
                    }
                    if (mineThemeView.applyThemePkg != null) {
                        // The previously applied item is found by its stored position, defaulting
                        // to index 0 when the package has no entry, and loses its applied mark.
                        // getOrNull yields null for an out-of-range index, so nothing is cleared
                        // then.
                        Integer num = (Integer) mineThemeView.themePositions.get(mineThemeView.applyThemePkg);
                        ThemeItem item = (ThemeItem) CollectionsKt.getOrNull(mineThemeView.themes, num != null ? num.intValue() : 0);
                        if (item != null) {
                            item.applied = false;
                        }
                        mineThemeView.applyThemePkg = themeInfo.packageName;
                        themeInfo.applied = true;
                    }
                } catch (Exception ex2) {
                    MobclickThemeReceiver.logEvent(context3, "applyTheme_run_ex");
                }
                // The list refreshes even when applying threw.
                mineThemeView.refreshThemes();
                break;
            }
            case 13: {
                NotificationCenterView view = (NotificationCenterView) ((NotificationHost) this.primary).centerView;
                // The newest notification goes to the front of the list.
                view.notifications.add(0, (StatusBarNotification) this.payload);
                view.adapter.notifyItemInserted(1);
                break;
            }
            case 14: {
                ((SharedPreferences.Editor) this.payload).remove((String) this.primary).commit();
                break;
            }
            case 15: {
                ((ValueConsumer) this.payload).accept(this.primary);
                break;
            }
            case 16: {
                LoadResult subscriber = (LoadResult) this.payload;
                // Only a status of 2 counts as loaded; any other status does nothing.
                if (subscriber.status == 2) {
                    ((WallpaperPickerActivity) this.primary).onWallpaperLoaded(true);
                }
                break;
            }
            case 17: {
                ((FutureContinuation) this.primary).invokeHandler((CancelHandler) this.payload);
                break;
            }
            case 18: {
                SamsungWeatherClockView weatherClockView = (SamsungWeatherClockView) this.primary;
                try {
                    data = WeatherParser.parse((String) this.payload, weatherClockView.weatherBean);
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                if (data != null) {
                    WeatherBean localBean = weatherClockView.weatherBean;
                    long requestWeatherTime = PreferenceUtils.getCurrentTime();
                    if (localBean != null) {
                        StringBuilder str2 = new StringBuilder();
                        // The temperature text follows the stored unit. "C" converts the value and
                        // appends °C; any other value, including no stored unit, keeps the parsed
                        // value and appends °F. In Celsius mode a missing temperature ends the run
                        // without saving anything.
                        boolean isC = TextUtils.equals(weatherClockView.prefs.getString("unit", ""), "C");
                        if (isC) {
                            if (data.getCondition().temp == null) {
                                return;
                            }
                            str2.append(WidgetWeatherActivity.toCelsius(data.getCondition().temp));
                            str2.append("°C");
                        } else {
                            str2.append(data.getCondition().temp);
                            str2.append("°F");
                        }
                        int[] forecast = WeatherData.getImageForForecast();
                        int[] forecastS8 = WeatherData.getS8ImageForForecast();
                        // Caps the condition code at 48 so it can index the forecast icon arrays;
                        // for example, a code of 60 becomes 48. A non-numeric code throws
                        // NumberFormatException out of run.
                        int conditionCode = Math.min(48, Integer.parseInt(data.getCondition().code));
                        if (requestWeatherTime == 0) {
                            requestWeatherTime = PreferenceUtils.getCurrentTime();
                        }
                        SharedPreferences.Editor edit = weatherClockView.prefs.edit();
                        WidgetWeatherActivity.saveUpdateTime(requestWeatherTime, edit);
                        localBean.temperature = str2.toString();
                        localBean.iconRes = forecast[conditionCode];
                        localBean.conditionCode = conditionCode;
                        localBean.s8IconRes = forecastS8[conditionCode];
                        localBean.country = data.country;
                        localBean.city = data.city;
                        // Hourly and forecast lists replace the stored ones only when they are
                        // non-empty, so an empty result keeps the previous data.
                        if (AdPreferenceUtil.isNotEmpty(data.getHourData())) {
                            localBean.hourlyData = data.getHourData();
                        }
                        if (AdPreferenceUtil.isNotEmpty(data.getForecastList())) {
                            localBean.forecastList = data.getForecastList();
                        }
                        // Saved through the same editor as the update time, after which a UI task
                        // is posted to the view.
                        WidgetWeatherActivity.saveWeather(localBean, edit);
                        weatherClockView.post(new UiTaskRunnable(weatherClockView, 22));
                    }
                }
                break;
            }
            case 19: {
                runAndRelease();
                break;
            }
            case 20: {
                Context context4 = (Context) this.payload;
                // Only a Launcher context has a drag layer; the content view's bottom padding is
                // then set to the layer's bottom inset.
                if (context4 instanceof Launcher) {
                    DragLayer layer = ((Launcher) context4).getDragLayer();
                    if (layer != null && layer.getInsets() != null) {
                        ((SidebarLayoutCustom) this.primary).contentView.setPadding(0, 0, 0, layer.getInsets().bottom);
                    }
                }
                break;
            }
            case 21: {
                cacheEntry();
                break;
            }
            case 22: {
                ListenableFuture future = (ListenableFuture) this.payload;
                // A cancelled future cancels the continuation instead of resuming it.
                boolean isCancelled = future.isCancelled();
                FutureContinuation historicalProcess = (FutureContinuation) this.primary;
                if (!isCancelled) {
                    // Wait for the result without giving up on interrupts; restore the flag afterwards.
                    boolean z = false;
                    while (true) {
                        Object obj;
                        try {
                            obj = future.get();
                        } catch (InterruptedException exception4) {
                            z = true;
                            continue;
                        } catch (ExecutionException cause) {
                            if (z) {
                                Thread.currentThread().interrupt();
                            }
                            Throwable c2 = cause.getCause();
                            // The cause of the execution failure, not the wrapper, is passed on as
                            // a failure result.
                            historicalProcess.resumeWith(new FailureResult(c2));
                            return;
                        } catch (Throwable th2) {
                            if (z) {
                                Thread.currentThread().interrupt();
                            }
                            throw th2;
                        }
                        if (z) {
                            Thread.currentThread().interrupt();
                        }
                        historicalProcess.resumeWith(obj);
                        return;
                    }
                }
                historicalProcess.cancel(null);
                return;
            }
            case 23: {
                WallpaperCropActivity activity = (WallpaperCropActivity) this.primary;
                // The progress view shows only if this request is still the current one, so a
                // delayed post for an older request does nothing.
                if (activity.currentRequest == (RequestHolder) this.payload) {
                    activity.progressView.setVisibility(android.view.View.VISIBLE);
                }
                break;
            }
            case 24: {
                RecyclerView recyclerView = (RecyclerView) this.payload;
                OverScroller scroller = ((WallpaperDetailScrollBehavior) this.primary).scroller;
                // Re-posts itself each frame while the fling is active, moving the list to the
                // scroller's current Y. Once the scroller finishes, no further post is made.
                if (scroller.computeScrollOffset()) {
                    recyclerView.setTranslationY(scroller.getCurrY());
                    if (NetworkUtils.hasPostOnAnimation) {
                        recyclerView.postOnAnimation(this);
                    } else {
                        recyclerView.post(this);
                    }
                }
                break;
            }
            case 25: {
                BillingConnection billingClient = (BillingConnection) this.payload;
                PurchasesListener listener = (PurchasesListener) this.primary;
                // Logs the timeout, then completes the listener with the TIMEOUT result and the
                // list from zzca.zzk().
                billingClient.logFailure(9, BillingResults.TIMEOUT, zzjs.EXECUTE_ASYNC_TIMEOUT);
                listener.onPurchasesResponse(BillingResults.TIMEOUT, zzca.zzk());
                break;
            }
            case 26: {
                BillingConnection billingClient2 = (BillingConnection) this.payload;
                BillingOutcome purchaseHistoryRecord = (BillingOutcome) this.primary;
                VrConfiguration listener2 = billingClient2.broadcastManager.listener;
                BroadcastBridge broadcastManager = billingClient2.broadcastManager;
                // Purchases are passed as null; without a listener, the result is only logged.
                if (listener2 != null) {
                    broadcastManager.listener.onPurchasesUpdated(purchaseHistoryRecord, null);
                } else {
                    zzc.zzn("BillingClient", "No valid listener is set in BroadcastManager");
                }
                break;
            }
            case 27: {
                Future prevFuture = (Future) this.payload;
                // Acts only if the task is still running: cancel(true) interrupts it, and the
                // optional timeout runnable then reports the timeout.
                if (!prevFuture.isDone() && !prevFuture.isCancelled()) {
                    Runnable timeoutRunnable = (Runnable) this.primary;
                    prevFuture.cancel(true);
                    zzc.zzn("BillingClient", "Async task is taking too long, cancel it!");
                    if (timeoutRunnable != null) {
                        timeoutRunnable.run();
                    }
                }
                break;
            }
            case 28: {
                BillingConnection billingClient3 = (BillingConnection) this.payload;
                ProductDetailsListener listener3 = (ProductDetailsListener) this.primary;
                // Uses the same timeout handling as the purchases branch, wrapping the list in a
                // ProductDetailsResult for the product details listener.
                billingClient3.logFailure(7, BillingResults.TIMEOUT, zzjs.EXECUTE_ASYNC_TIMEOUT);
                listener3.onProductDetailsResponse(BillingResults.TIMEOUT, new ProductDetailsResult(zzca.zzk()));
                break;
            }
            default: {
                ChannelSender deliverer = (ChannelSender) this.payload;
                BillingOutcome purchaseHistoryRecord2 = (BillingOutcome) this.primary;
                // Exceptions from the setup listener are logged and not rethrown, so they do not
                // leave run.
                try {
                    ((BillingConnection) deliverer.client).setupListener.onBillingSetupFinished(purchaseHistoryRecord2);
                } catch (Throwable e5) {
                    zzc.zzo("BillingClient", "Exception calling onBillingSetupFinished.", e5);
                }
                break;
            }
        }
    }

    /**
     * Alternate constructor taking payload first and primary second; the boolean is not stored.
     */
    public TaskRunnable4(Object obj, int n, Object primary, boolean b) {
        this.kind = n;
        this.payload = obj;
        this.primary = primary;
    }
}
