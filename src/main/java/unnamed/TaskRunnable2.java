/*
 * Runs one of many unrelated small jobs, chosen by an integer code, against one object supplied at
 * construction. The constructor stores the object and the code. run() switches on the code, casts
 * the object to the type that branch expects and does that branch's work. The jobs include UI
 * changes (showing views, collapsing control bars, peeking drawers, fading drawables), background
 * work (billing queries, content provider updates, wallpaper file copies, video clipping) and
 * tasks that repost themselves. Both fields are final, so an instance runs the same branch every
 * time, and any code without its own case goes to the default notification-background branch.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.google.android.gms.internal.play_billing.zzca;
import com.google.android.gms.internal.play_billing.zzjs;
import com.welrovan.theme.store.MineWallpaperView;
import com.liblauncher.launcherguide.GuideSetDefaultView;
import com.model.x.launcher.R;
import com.spx.egl.MPlayerView;
import com.videoclip.VideoClipActivity;
import com.weather.widget.LiuDigtalClock7;
import com.weather.widget.views.SVGImageView;
import com.jallevia.animation.AVLoadingIndicatorView;
import com.jallevia.draggablegridviewpager.DraggableGridViewPager;
import com.jallevia.launcher.IconCache;
import com.jallevia.notificationtoolbar.NotificationCenterView;
import com.jallevia.switchwidget.util.DraggableGridView;

import controlbar.BrightnessControlView;
import controlbar.ControlBarView;
import controlbar.VolumeControlView;

import j$.util.Objects;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Implements Runnable so one instance can be posted to a view, handler or executor; several
 * branches hand this same instance on again, either reposting it or passing it to the callbacks
 * they create.
 */
public final class TaskRunnable2 implements Runnable {
    /**
     * The object each branch works on; its runtime type must match the cast in the branch selected
     * by taskType, or run() throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in run(): values 0 to 28 have their own case and every other value goes
     * to the default branch.
     */
    public final int taskType;

    /**
     * Stores the pair without checking it, so a holder whose type does not fit the code only fails
     * when run() executes.
     */
    public TaskRunnable2(Object holder, int type) {
        this.taskType = type;
        this.target = holder;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                AVLoadingIndicatorView view = (AVLoadingIndicatorView) this.target;
                DefaultIndicator defaultIndicator = AVLoadingIndicatorView.DEFAULT_INDICATOR;
                System.currentTimeMillis();
                // 0 is View.VISIBLE, so the indicator is shown when this runs.
                view.setVisibility(0);
                return;
            }
            case 1: {
                ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout) this.target;
                overlayLayout.b();
                overlayLayout.w = overlayLayout.d.animate().translationY(0.0f).setListener(overlayLayout.x);
                return;
            }
            // Cases 2 and 3 do the same default dispatch on two different holder types.
            case 2:
                ((ManagerHolder) this.target).manager.dispatch(PrimeManager.DEFAULT);
                return;
            case 3:
                ((ManagerHolder2) this.target).manager.dispatch(PrimeManager.DEFAULT);
                return;
            case 4: {
                try {
                    // Loads the theme for the given context and keeps only its config in a static
                    // field; on any exception the trace is printed and the previously cached
                    // config stays as it was.
                    ThemeUtils.cachedConfig = ThemeUtils.load((Context) this.target).config;
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 5: {
                // Replays the last pointer event unless the gesture has already ended.
                TouchView view = (TouchView) this.target;
                // Removing this runnable from the view first means no second queued copy of the
                // same replay is still waiting when this one runs.
                view.removeCallbacks(this);
                MotionEvent motionEvent = view.lastEvent;
                if (motionEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE. A mouse gesture counts as ended
                    // on ACTION_HOVER_EXIT (10) or ACTION_UP (1); for other tools only ACTION_UP
                    // (1) ends it.
                    boolean isMouse = motionEvent.getToolType(0) == 3;
                    int action = motionEvent.getActionMasked();
                    if (isMouse) {
                        if (action == 10 || action == 1) {
                            return;
                        }
                    } else if (action == 1) {
                        return;
                    }
                    // Hover enter (9) and hover move (7) are replayed as hover move (7), and every
                    // other action as ACTION_MOVE (2), together with the stored flags; for
                    // example, a finger held still after ACTION_DOWN is replayed as a move.
                    view.dispatchTouch(motionEvent, action == 7 || action == 9 ? 7 : 2, view.lastFlags, false);
                    return;
                }
                return;
            }
            case 6:
                ((FlagHolder) this.target).enabled = true;
                return;
            case 7: {
                // Queries in-app purchases first and then subscriptions. Each query gets a 30000
                // ms timeout, with a TaskRunnable4 built with code 25 passed alongside it.
                BillingWrapper wrapper = (BillingWrapper) this.target;
                BillingConnection client = wrapper.billingClient;
                if (client != null) {
                    PurchasesCallback inAppCallback = new InAppPurchasesCallback(this, 10);
                    // On a null return from queryWithTimeout, the branch builds a result itself,
                    // reports it with code 9 and the missing-result reason, and hands it straight
                    // to the callback, so the callback is still invoked once.
                    if (BillingConnection.queryWithTimeout(new QueryRequest(client, inAppCallback, "inapp"), 30000L, new TaskRunnable4(client, 25, inAppCallback, false), client.getContext(), client.getHandler()) == null) {
                        QueryResult result = client.createResult();
                        client.notifyResult(9, result, zzjs.MISSING_RESULT_FROM_EXECUTE_ASYNC);
                        inAppCallback.onResult(result, zzca.zzk());
                    }
                    // The subscription query repeats the same pattern with its own callback and
                    // runs only when the wrapper reports that subscriptions are supported.
                    if (wrapper.isSubscriptionSupported()) {
                        BillingConnection subsClient = wrapper.billingClient;
                        PurchasesCallback subsCallback = new SubsPurchasesCallback(this, 10);
                        if (BillingConnection.queryWithTimeout(new QueryRequest(subsClient, subsCallback, "subs"), 30000L, new TaskRunnable4(subsClient, 25, subsCallback, false), subsClient.getContext(), subsClient.getHandler()) == null) {
                            QueryResult subsResult = subsClient.createResult();
                            subsClient.notifyResult(9, subsResult, zzjs.MISSING_RESULT_FROM_EXECUTE_ASYNC);
                            subsCallback.onResult(subsResult, zzca.zzk());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 8:
                ((Carousel) this.target).p.setProgress(0.0f);
                throw null;
            case 9: {
                // Collapses an expanded volume or brightness bar. Any pending dismiss task is
                // cancelled before the flags are cleared, and the view is then invalidated so it
                // redraws.
                ControlBarView controlBarView = (ControlBarView) this.target;
                // A collapsed bar is left untouched; an expanded bar of any other subclass keeps
                // its flags and is only invalidated.
                if (controlBarView.expanded) {
                    if (controlBarView instanceof VolumeControlView) {
                        DismissTask dismissTask = controlBarView.dismissTask;
                        if (dismissTask != null) {
                            dismissTask.cancel();
                        }
                        controlBarView.expanded = false;
                        controlBarView.dragging = false;
                    } else if (controlBarView instanceof BrightnessControlView) {
                        DismissTask brightnessDismissTask = controlBarView.dismissTask;
                        if (brightnessDismissTask != null) {
                            brightnessDismissTask.cancel();
                        }
                        controlBarView.expanded = false;
                        controlBarView.dragging = false;
                    }
                    controlBarView.invalidate();
                    return;
                }
                return;
            }
            case 10: {
                // The callback wrapper only carries the grid, which is reached through its target
                // field; any running animation is stopped before the items are rearranged and the
                // grid refreshed.
                DraggableGridView draggableGridView = (DraggableGridView) ((GridViewCallback) this.target).target;
                int columnCount = DraggableGridView.sColumnCount;
                draggableGridView.stopAnimation();
                draggableGridView.rearrange();
                draggableGridView.refresh();
                return;
            }
            case 11:
                DraggableGridViewPager.startDrag((DraggableGridViewPager) this.target);
                return;
            case 12: {
                DrawerLayout.ViewDragCallback dragCallback = (DrawerLayout.ViewDragCallback) this.target;
                DrawerLayout drawerLayout = dragCallback.d;
                // Gravity 3 is Gravity.LEFT and 5 is Gravity.RIGHT. Example: a 300 px left drawer
                // with mEdgeSize 40 gives childLeft -260. For a right drawer with width 1080 and
                // mEdgeSize 40, childLeft is 1040.
                int childLeft = dragCallback.mDragger.mEdgeSize;
                int gravity = dragCallback.mAbsGravity;
                boolean leftEdge = gravity == 3;
                View drawerView = null;
                if (leftEdge) {
                    drawerView = drawerLayout.d(3);
                    childLeft += drawerView != null ? -drawerView.getWidth() : 0;
                } else {
                    View rightDrawer = drawerLayout.d(5);
                    int width = drawerLayout.getWidth();
                    drawerView = rightDrawer;
                    childLeft = width - childLeft;
                }
                // The drawer is moved only when it sits short of the peek position. For a left
                // drawer its left edge must be less than childLeft (e.g. -300 < -260); for a right
                // drawer it must be greater (e.g. 1080 > 1040). A drawer already peeking or open
                // is left alone.
                if (drawerView != null && ((leftEdge && drawerView.getLeft() < childLeft) || (!leftEdge && drawerView.getLeft() > childLeft))) {
                    if (drawerLayout.f(drawerView) != 0) {
                        return;
                    }
                    DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawerView.getLayoutParams();
                    // The dragger animates the drawer to the peek x while keeping its current top,
                    // and the layout is invalidated so the slide gets drawn.
                    dragCallback.mDragger.smoothSlideViewTo(drawerView, childLeft, drawerView.getTop());
                    layoutParams.c = true;
                    drawerLayout.invalidate();
                    View otherDrawer = drawerLayout.d(gravity == 3 ? 5 : 3);
                    if (otherDrawer != null) {
                        drawerLayout.b(otherDrawer, true);
                    }
                    // q guards the cancel step: once it is set, later peeks skip sending another
                    // cancel to the children.
                    if (drawerLayout.q) {
                        return;
                    }
                    // Cancel touch handling in all children.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Action 3 is ACTION_CANCEL. The single event is dispatched to every child and
                    // then recycled, because obtained events come from a shared pool.
                    MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    int childCount = drawerLayout.getChildCount();
                    for (int index = 0; index < childCount; index++) {
                        drawerLayout.getChildAt(index).dispatchTouchEvent(cancelEvent);
                    }
                    cancelEvent.recycle();
                    drawerLayout.q = true;
                    return;
                }
                return;
            }
            case 13: {
                IconView iconView = (IconView) this.target;
                // The cached drawable is cleared before the state refresh, so that refresh starts
                // without the stale drawable.
                iconView.cachedDrawable = null;
                iconView.drawableStateChanged();
                return;
            }
            case 14: {
                AnimatorState state = (AnimatorState) this.target;
                // State 1 cancels the running animator before reversing it, state 2 reverses it as
                // it is, and any other state is ignored. In both handled cases the state becomes 3
                // and the value animates from its current value down to 0 over 500 ms, e.g. from
                // 0.6 to 0.
                ValueAnimator valueAnimator = state.animator;
                int currentState = state.state;
                if (currentState != 1) {
                    if (currentState != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                state.state = 3;
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            }
            case 15: {
                LongPressHelper longPressHelper = (LongPressHelper) this.target;
                // reset() runs first, so the helper's state is cleared even when the checks below
                // return early.
                longPressHelper.reset();
                View targetView = longPressHelper.targetView;
                // Only an enabled view that is not itself long-clickable, and for which
                // canLongPress() agrees, gets the synthetic handling below.
                if (!targetView.isEnabled() || targetView.isLongClickable() || !longPressHelper.canLongPress()) {
                    return;
                }
                // The parent is asked not to intercept later events of this gesture. An
                // ACTION_CANCEL (3) sent to the view's own onTouchEvent ends its normal press
                // handling, and only then is pending set.
                targetView.getParent().requestDisallowInterceptTouchEvent(true);
                long uptime = SystemClock.uptimeMillis();
                MotionEvent motion = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                targetView.onTouchEvent(motion);
                motion.recycle();
                longPressHelper.pending = true;
                return;
            }
            case 16:
                ((androidx.fragment.app.o) this.target).callStartTransitionListener(false);
                return;
            case 17: {
                Throttle throttle = (Throttle) this.target;
                // active is cleared before flush() is called, so flush runs with the throttle
                // already marked inactive.
                throttle.active = false;
                throttle.flush();
                return;
            }
            case 18: {
                GuideSetDefaultView guideSetDefaultView = (GuideSetDefaultView) ((AnimationCallbackListener) this.target).target;
                // Each run restarts the guide animation and uses up one repeat while the count is
                // nonzero; a count of 2 gives two more starts, after which later runs do nothing.
                if (guideSetDefaultView.remainingRepeats != 0) {
                    AnimatorSet guideAnimator = guideSetDefaultView.guideAnimator;
                    if (guideAnimator != null) {
                        guideAnimator.start();
                    }
                    guideSetDefaultView.remainingRepeats--;
                }
                return;
            }
            case 19: {
                // Copies the current icon decorator name from the provider into its preview entry.
                IconDecoratorTask iconDecoratorTask = (IconDecoratorTask) this.target;
                Provider provider = iconDecoratorTask.provider;
                BinderState binderState = (BinderState) ViewHolderBinder.get(iconDecoratorTask.context).binder;
                // Nothing is queried when the context has no binder state. A null cursor also ends
                // the branch, so close() is reached only for a real cursor.
                if (binderState == null) {
                    return;
                }
                Cursor query = iconDecoratorTask.resolver.query(provider.uris.uriFor("icon_decorator_name"), null, null, null, null);
                if (query == null) {
                    return;
                }
                // Only the first column of the first row is read, and an empty or null name is not
                // written, so the preview keeps its earlier value.
                if (query.getCount() > 0 && query.moveToFirst()) {
                    String string = query.getString(0);
                    if (!TextUtils.isEmpty(string)) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("name", string);
                        iconDecoratorTask.resolver.update(provider.uris.uriFor("icon_decorator_name_preview"), contentValues, null, null);
                    }
                }
                query.close();
                return;
            }
            case 20: {
                // Rebuilds the preview bitmap of every icon item and posts each result to the UI
                // thread together with its position.
                IconShapeSettingActivity iconShapeSettingActivity = (IconShapeSettingActivity) this.target;
                ArrayList defaultIcons = iconShapeSettingActivity.defaultIcons;
                ArrayList customIcons = iconShapeSettingActivity.customIcons;
                // The updating flag is set and the processed-icon map is cleared before the loop,
                // so entries from an earlier pass are not carried over.
                iconShapeSettingActivity.iconsUpdating = true;
                IconProcessor.processedIcons.clear();
                IconStyle iconStyle = IconCache.defaultStyle;
                ThemeInfo currentTheme = ThemeUtils.getCurrentTheme(iconShapeSettingActivity);
                // Shape info is reloaded only when the current theme differs from the cached one,
                // and the new theme is stored so the next pass can skip the reload.
                if (IconCache.currentTheme != currentTheme) {
                    IconCache.shapeInfo = IconCache.loadShapeInfo(currentTheme);
                    IconCache.currentTheme = currentTheme;
                }
                if (IconShapeSettingActivity.iconItems.size() > 0) {
                    for (int position = 0; position < IconShapeSettingActivity.iconItems.size(); position++) {
                        IconItem iconItem = (IconItem) IconShapeSettingActivity.iconItems.get(position);
                        // A custom bitmap is used only where the custom list reaches this
                        // position; with 3 custom bitmaps and 5 items, positions 3 and 4 use
                        // default bitmaps.
                        Bitmap bitmap = customIcons.size() > position ? (Bitmap) customIcons.get(position) : (Bitmap) defaultIcons.get(position);
                        // With shapes enabled, the chosen bitmap goes through the processor with
                        // the current theme; otherwise only the default bitmap is used.
                        if (ThemeUtils.isShapeEnabled(iconShapeSettingActivity.getApplicationContext())) {
                            IconProcessor processor = iconShapeSettingActivity.iconProcessor;
                            Context applicationContext = iconShapeSettingActivity.getApplicationContext();
                            IconOptions options = new IconOptions(2);
                            iconItem.icon = processor.createIcon("", "", bitmap, ThemeUtils.getCurrentTheme(applicationContext), options, 1.0f, 0);
                        } else {
                            Bitmap source = (Bitmap) defaultIcons.get(position);
                            // Only when the app's package name equals this literal is the default
                            // icon masked with the default theme before processing; in any other
                            // package the default bitmap is shown unchanged.
                            if ("com.color.launcher".equals(iconShapeSettingActivity.getPackageName())) {
                                IconProcessor processor = iconShapeSettingActivity.iconProcessor;
                                iconShapeSettingActivity.getApplicationContext();
                                ThemeInfo defaultTheme = ThemeInfo.DEFAULT;
                                IconOptions options = new IconOptions(2);
                                IconMetrics[] metrics = new IconMetrics[1];
                                IconProcessor.measureIcon(source, metrics);
                                metrics[0].mode = 0;
                                // maskFlag is 0 unless the empty package name is listed in
                                // excludedPackages, in which case it is -1; it is passed to
                                // applyShape together with the mask.
                                int maskFlag = !TextUtils.equals("", "com.android.vending") && !IconProcessor.excludedPackages.contains("") ? 0 : -1;
                                if (TextUtils.equals("com.whatsapp", "")) {
                                    IconMetrics previous = metrics[0];
                                    metrics[0] = new IconMetrics(previous.scale, previous.offsetX, previous.offsetY, ThemeInfo.DEFAULT_SHAPE, previous.insets);
                                }
                                IconMetrics iconMetrics = metrics[0];
                                // Before shaping, the measured metrics are forced to mode 0 and a
                                // content scale of 1; multiplying by 1 leaves the scale as
                                // measured.
                                iconMetrics.contentScale = 1.0f;
                                iconMetrics.scale *= 1.0f;
                                iconMetrics.mode = 0;
                                Bitmap shaped = IconCache.applyShape(defaultTheme, source, IconProcessor.iconMask, iconMetrics, maskFlag, options);
                                // If applyShape returns null, the unshaped default bitmap is kept.
                                // Either way the bitmap is recorded in processedIcons before the
                                // final icon is created.
                                if (shaped != null) {
                                    source = shaped;
                                }
                                IconProcessor.processedIcons.put(source, Boolean.TRUE);
                                iconItem.icon = processor.createIcon("", "", source, defaultTheme, options, 1.0f, 0);
                            } else {
                                iconItem.icon = source;
                            }
                        }
                        // Each item is handed to the UI thread as soon as it is ready, rather than
                        // after the whole loop finishes.
                        iconShapeSettingActivity.runOnUiThread(new IconRunnable(this, iconItem, position));
                    }
                    return;
                }
                return;
            }
            case 21: {
                ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) this.target;
                // The mask fades from opaque to transparent over 300 ms only while it is showing.
                // The flag is cleared at once, so a second run does nothing.
                if (imageSelectorActivity.maskShowing) {
                    ObjectAnimator.ofFloat(imageSelectorActivity.maskView, "alpha", 1.0f, 0.0f).setDuration(300L).start();
                    imageSelectorActivity.maskShowing = false;
                    return;
                }
                return;
            }
            case 22: {
                // Auto-scrolls the list while an item is dragged near its edges.
                SwipeHolder swipeHolder = (SwipeHolder) this.target;
                // Runs only while an item is selected. duration is how long the current edge
                // scroll has lasted; it is 0 when none is in progress, which is marked by a start
                // time of Long.MIN_VALUE.
                if (swipeHolder.selected != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long scrollStartTime = swipeHolder.dragScrollStartTime;
                    long duration = scrollStartTime == Long.MIN_VALUE ? 0L : currentTimeMillis - scrollStartTime;
                    RecyclerView.LayoutManager layoutManager = swipeHolder.recyclerView.getLayoutManager();
                    // The rect is allocated once and reused on every frame to receive the item's
                    // decoration insets.
                    if (swipeHolder.tmpRect == null) {
                        swipeHolder.tmpRect = new Rect();
                    }
                    layoutManager.calculateItemDecorationsForChild(swipeHolder.selected.itemView, swipeHolder.tmpRect);
                    int scrollX;
                    if (layoutManager.canScrollHorizontally()) {
                        // A negative dX keeps any overshoot past the left padding as a negative
                        // scroll; a positive dX measures overshoot past the right padding, clamped
                        // to 0. Example: start x 20, dX -50, no decoration and padding 10 give
                        // left -30 and scrollX -40.
                        int left = (int) (swipeHolder.selectedStartX + swipeHolder.dX);
                        scrollX = (left - swipeHolder.tmpRect.left) - swipeHolder.recyclerView.getPaddingLeft();
                        float dX = swipeHolder.dX;
                        if (!(dX < 0.0f) || scrollX >= 0) {
                            if (dX > 0.0f) {
                                scrollX = ((swipeHolder.selected.itemView.getWidth() + left) + swipeHolder.tmpRect.right) - (swipeHolder.recyclerView.getWidth() - swipeHolder.recyclerView.getPaddingRight());
                                if (scrollX <= 0) {
                                    scrollX = 0;
                                }
                            } else {
                                scrollX = 0;
                            }
                        }
                    } else {
                        scrollX = 0;
                    }
                    int scrollY = 0;
                    if (layoutManager.canScrollVertically()) {
                        // The vertical case mirrors this. Example: start y 70 and dY 30 give top
                        // 100; with item height 80, no decoration and 150 px between the top and
                        // the bottom padding, bottom is 100+80-150=30, so scrollY is 30.
                        int top = (int) (swipeHolder.selectedStartY + swipeHolder.dY);
                        int offsetTop = (top - swipeHolder.tmpRect.top) - swipeHolder.recyclerView.getPaddingTop();
                        float dY = swipeHolder.dY;
                        if (!(dY < 0.0f) || offsetTop >= 0) {
                            if (dY > 0.0f) {
                                int bottom = ((swipeHolder.selected.itemView.getHeight() + top) + swipeHolder.tmpRect.bottom) - (swipeHolder.recyclerView.getHeight() - swipeHolder.recyclerView.getPaddingBottom());
                                if (bottom > 0) {
                                    scrollY = bottom;
                                }
                            }
                        } else {
                            scrollY = offsetTop;
                        }
                    }
                    if (scrollX != 0) {
                        int itemWidth = swipeHolder.selected.itemView.getWidth();
                        swipeHolder.recyclerView.getWidth();
                        // The callback turns the raw overshoot into the step actually scrolled,
                        // using the item size and the elapsed duration.
                        scrollX = swipeHolder.callback.computeScroll(swipeHolder.recyclerView, itemWidth, scrollX, duration);
                    }
                    if (scrollY != 0) {
                        int itemHeight = swipeHolder.selected.itemView.getHeight();
                        swipeHolder.recyclerView.getHeight();
                        scrollY = swipeHolder.callback.computeScroll(swipeHolder.recyclerView, itemHeight, scrollY, duration);
                    }
                    // When neither axis needs to scroll, the start time is reset, so the next edge
                    // scroll measures its duration from zero again.
                    if (scrollX == 0 && scrollY == 0) {
                        swipeHolder.dragScrollStartTime = Long.MIN_VALUE;
                        return;
                    }
                    // The start time is recorded only on the first scrolling frame, so duration
                    // keeps growing across later frames.
                    if (swipeHolder.dragScrollStartTime == Long.MIN_VALUE) {
                        swipeHolder.dragScrollStartTime = currentTimeMillis;
                    }
                    swipeHolder.recyclerView.scrollBy(scrollX, scrollY);
                    RecyclerView.ViewHolder selectedHolder = swipeHolder.selected;
                    if (selectedHolder != null) {
                        swipeHolder.applyTo(selectedHolder);
                    }
                    // Pending posts of scrollRunnable are removed before this task posts itself
                    // for the next animation frame. This keeps the scroll going until both offsets
                    // come out zero or nothing is selected.
                    swipeHolder.recyclerView.removeCallbacks(swipeHolder.scrollRunnable);
                    View recyclerView = swipeHolder.recyclerView;
                    WeakHashMap animatorMap = ViewTags.animatorMap;
                    recyclerView.postOnAnimation(this);
                    return;
                }
                return;
            }
            case 23: {
                RequestHandler handler = (RequestHandler) this.target;
                // The pending request becomes the current one and the pending slot is cleared, so
                // the same request is not promoted a second time.
                handler.currentRequest = handler.pendingRequest;
                handler.pendingRequest = null;
                ConnectionCallback callback = new ConnectionCallback(handler, 7);
                // The open-connection task is queued under the name fireOpenConnection, with a
                // callback that refers back to the handler.
                handler.enqueue("fireOpenConnection", new OpenConnectionTask(handler, callback, 1));
                return;
            }
            case 24: {
                FadeDrawable fadeDrawable = (FadeDrawable) this.target;
                // Progress is elapsed time over the duration, capped at 1. For example, 150 ms
                // into a 300 ms fade gives 0.5, which goes through the interpolator before
                // applyAlpha.
                float min = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() - fadeDrawable.startTimeMillis)) / fadeDrawable.durationMillis);
                int targetValue = fadeDrawable.targetValue;
                // At full progress the raw value 1 is applied and animating is cleared, which
                // stops the rescheduling below.
                if (min == 1.0f) {
                    fadeDrawable.applyAlpha(1.0f, targetValue);
                    fadeDrawable.animating = false;
                } else {
                    fadeDrawable.applyAlpha(fadeDrawable.interpolator.getInterpolation(min), targetValue);
                }
                if (fadeDrawable.animating) {
                    // While the fade is running, the updater is scheduled again 16 ms later, about
                    // one frame at 60 Hz.
                    fadeDrawable.scheduleSelf(fadeDrawable.updater, SystemClock.uptimeMillis() + 16);
                    return;
                }
                return;
            }
            case 25: {
                // Only an animated drawable is stopped; a static weather icon is left as it is.
                Drawable drawable = ((SVGImageView) ((LiuDigtalClock7) this.target).weatherIconIv).getDrawable();
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).stop();
                    return;
                }
                return;
            }
            case 26: {
                // The player view is reached through the primary field of the TaskRunnable4
                // target. A player is created only if none exists, so a run while a player is live
                // does nothing.
                MPlayerView mPlayerView = (MPlayerView) ((TaskRunnable4) this.target).primary;
                if (mPlayerView.mediaPlayer == null) {
                    mPlayerView.mediaPlayer = new MediaPlayer();
                    // Stream type 3 is AudioManager.STREAM_MUSIC. The view itself receives the
                    // prepared callback, and the video loops.
                    mPlayerView.mediaPlayer.setAudioStreamType(3);
                    mPlayerView.mediaPlayer.setScreenOnWhilePlaying(true);
                    mPlayerView.mediaPlayer.setOnPreparedListener(mPlayerView);
                    mPlayerView.mediaPlayer.setLooping(true);
                    // Wait until the renderer has created its surface.
                    Surface surface;
                    while (true) {
                        surface = mPlayerView.renderer.surface;
                        if (surface != null) {
                            break;
                        }
                        try {
                            Thread.sleep(30L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        mPlayerView.mediaPlayer.setDataSource(mPlayerView.dataSource);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If the data source cannot be set, the player is released and the field
                        // set to null, so a later run builds a fresh player.
                        mPlayerView.mediaPlayer.release();
                        mPlayerView.mediaPlayer = null;
                        return;
                    }
                    mPlayerView.mediaPlayer.setSurface(surface);
                    // prepareAsync returns at once, and completion is reported to the prepared
                    // listener set above.
                    mPlayerView.mediaPlayer.prepareAsync();
                    return;
                }
                return;
            }
            case 27: {
                MineWallpaperView mineWallpaperView = (MineWallpaperView) this.target;
                ArrayList wallpapers = mineWallpaperView.wallpapers;
                if (wallpapers != null) {
                    wallpapers.clear();
                } else {
                    mineWallpaperView.wallpapers = new ArrayList();
                }
                // Copy each theme package's wallpaper drawable into its target file.
                for (ThemeWallpaper wallpaper : (ArrayList<ThemeWallpaper>) mineWallpaperView.wallpapers) {
                    InputStream open = null;
                    FileOutputStream outputStream = null;
                    BufferedOutputStream bufferedOutputStream = null;
                    try {
                        // The resources come from a context created for the theme package; flag 2
                        // is Context.CONTEXT_IGNORE_SECURITY.
                        Resources resources = mineWallpaperView.context.createPackageContext(wallpaper.packageName, 2).getResources();
                        // The package names its wallpaper indirectly: the string resource
                        // theme_wallpaper holds the name of a drawable. An identifier of 0 at
                        // either lookup means the resource is missing, and nothing is written.
                        int identifier = resources.getIdentifier("theme_wallpaper", "string", wallpaper.packageName);
                        if (identifier > 0 && (identifier = resources.getIdentifier(resources.getString(identifier), "drawable", wallpaper.packageName)) > 0) {
                            open = resources.openRawResource(identifier);
                            outputStream = new FileOutputStream(new File(wallpaper.filePath));
                            bufferedOutputStream = new BufferedOutputStream(outputStream);
                            while (open.available() >= 1024) {
                                bufferedOutputStream.write(open.read());
                            }
                            while (true) {
                                int read = open.read();
                                if (read == -1) {
                                    break;
                                }
                                bufferedOutputStream.write(read);
                            }
                        }
                    } catch (Exception e) {
                        // A failure for one package is printed, and the loop moves on to the next
                        // package.
                        e.printStackTrace();
                    } finally {
                        // The streams are closed in the finally block even after a failure. The
                        // buffered stream is closed before the file stream so its buffered bytes
                        // reach the file first.
                        IoUtils.closeInput(open);
                        IoUtils.closeOutput(bufferedOutputStream);
                        IoUtils.closeOutput(outputStream);
                    }
                }
                return;
            }
            case 28: {
                // Clips the requested video: it opens the input, reads rotation and size from the
                // metadata, fills in default output settings and starts the extractor, whose
                // progress goes to a holder bound to this task.
                FrameExtractor frameExtractor = new FrameExtractor();
                frameExtractor.progressListener = new ValueAnimatorHolder(this, 3);
                ClipRequest clipRequest = (ClipRequest) this.target;
                String inputPath = clipRequest.inputPath;
                String outputPath = clipRequest.outputPath;
                File file = new File(outputPath);
                // An existing output file is deleted first so the new clip replaces it.
                if (file.exists()) {
                    file.delete();
                }
                File inputFile = new File(inputPath);
                FileInputStream inputStream = null;
                try {
                    // The input is opened by path first; if that fails and a URI is given, the
                    // content resolver opens it instead, and its stream is cast to
                    // FileInputStream.
                    inputStream = new FileInputStream(inputFile);
                } catch (FileNotFoundException e) {
                    Uri uri = clipRequest.inputUri;
                    if (uri != null) {
                        try {
                            inputStream = (FileInputStream) clipRequest.contentResolver.openInputStream(uri);
                        } catch (FileNotFoundException e1) {
                            e1.printStackTrace();
                            ClipListener listener = clipRequest.listener;
                            if (listener != null) {
                                listener.onError(e);
                            }
                            return;
                        }
                    }
                    e.printStackTrace();
                    // With no URI the stream stays null, so the path error is passed to the
                    // listener and the branch ends.
                    if (inputStream == null) {
                        ClipListener listener = clipRequest.listener;
                        if (listener != null) {
                            listener.onError(e);
                        }
                        return;
                    }
                }
                try {
                    // The extractor reads through the file descriptor, so the stream has to stay
                    // open until start() returns; the finally block below closes it.
                    frameExtractor.inputFd = inputStream.getFD();
                } catch (IOException e) {
                    e.printStackTrace();
                    ClipListener listener = clipRequest.listener;
                    if (listener != null) {
                        listener.onError(e);
                    }
                    return;
                }
                Uri rotationUri = clipRequest.inputUri;
                MediaMetadataRetriever mMRetriever = new MediaMetadataRetriever();
                int videoRotation = 0;
                boolean rotationSourceSet;
                try {
                    // The rotation is read with key 24, METADATA_KEY_VIDEO_ROTATION. If the source
                    // cannot be opened or the value cannot be parsed, the rotation falls back to
                    // 0.
                    if (rotationUri != null) {
                        mMRetriever.setDataSource(clipRequest.context, rotationUri);
                    } else {
                        mMRetriever.setDataSource(inputPath);
                    }
                    rotationSourceSet = true;
                } catch (Exception e) {
                    Log.e("MediaMetadataRetriever", "getVideoRotation error");
                    rotationSourceSet = false;
                }
                if (rotationSourceSet) {
                    String meta = mMRetriever.extractMetadata(24);
                    try {
                        videoRotation = Integer.valueOf(meta).intValue();
                    } catch (Exception e) {
                        videoRotation = 0;
                    }
                }
                try {
                    // Errors while releasing the retriever are ignored.
                    mMRetriever.release();
                } catch (Exception e) {
                }
                Uri sizeUri = clipRequest.inputUri;
                MediaMetadataRetriever mMRetriever1 = new MediaMetadataRetriever();
                if (sizeUri != null) {
                    mMRetriever1.setDataSource(clipRequest.context, sizeUri);
                } else {
                    mMRetriever1.setDataSource(inputPath);
                }
                // Keys 18 and 19 are METADATA_KEY_VIDEO_WIDTH and METADATA_KEY_VIDEO_HEIGHT; this
                // second retriever reads the decoded frame size.
                int videoWidth = Integer.valueOf(mMRetriever1.extractMetadata(18)).intValue();
                int videoHeight = Integer.valueOf(mMRetriever1.extractMetadata(19)).intValue();
                try {
                    mMRetriever1.release();
                } catch (Exception e) {
                }
                Size2 decodeSize = new Size2(videoWidth, videoHeight);
                if (clipRequest.saveOptions == null) {
                    clipRequest.saveOptions = new SaveOptions();
                }
                // A scaleMode of 0 is treated as unset and replaced by 1.
                if (clipRequest.scaleMode == 0) {
                    clipRequest.scaleMode = 1;
                }
                // A missing output size follows the source. Mode 3 keeps the decode size; in other
                // modes, a rotation code of 2 or 4 from PathUtils.getRotation swaps the sides,
                // e.g. 1920x1080 becomes 1080x1920.
                if (clipRequest.outputSize == null) {
                    if (clipRequest.scaleMode == 3) {
                        clipRequest.outputSize = decodeSize;
                    } else {
                        int rotation = PathUtils.getRotation(videoRotation);
                        if (rotation != 2 && rotation != 4) {
                            clipRequest.outputSize = decodeSize;
                        } else {
                            clipRequest.outputSize = new Size2(videoHeight, videoWidth);
                        }
                    }
                }
                Objects.toString(clipRequest.cropArea);
                Size2 size2 = clipRequest.outputSize;
                // The size is rebuilt through a scale of 1.0f, which gives the same width and
                // height.
                clipRequest.outputSize = new Size2((int) (size2.width * 1.0f), (int) (size2.height * 1.0f));
                try {
                    if (clipRequest.bitrate < 0) {
                        // A negative bitrate means one is computed as width × height × 7.5, so
                        // 1280x720 gives 6,912,000.
                        clipRequest.bitrate = (int) (clipRequest.outputSize.width * 7.5d * clipRequest.outputSize.height);
                    }
                    // The same rotation code, the decode size, the scale mode and the clip range
                    // are passed on to the extractor.
                    frameExtractor.start(outputPath, clipRequest.outputSize, clipRequest.cropArea, clipRequest.bitrate, clipRequest.frameRate, PathUtils.getRotation(videoRotation), decodeSize, clipRequest.scaleMode, clipRequest.clipStart, clipRequest.clipEnd);
                } catch (Exception e) {
                    e.printStackTrace();
                    ClipListener listener = clipRequest.listener;
                    if (listener != null) {
                        listener.onError(e);
                    }
                    // When start fails, the listener gets the error and the executor is shut down;
                    // the finally block closes the input stream whatever happens in this try.
                    clipRequest.executor.shutdown();
                    return;
                } finally {
                    IoUtils.closeInput(inputStream);
                }
                // On success, the listener's activity is notified on its UI thread through a
                // UiTask, and the executor is then shut down.
                ClipListener listener = clipRequest.listener;
                if (listener != null) {
                    VideoClipActivity activity = (VideoClipActivity) listener.activity;
                    activity.runOnUiThread(new UiTask(activity, 1));
                }
                clipRequest.executor.shutdown();
                return;
            }
            default: {
                NotificationCenterView notificationCenterView = (NotificationCenterView) this.target;
                try {
                    // A cached blurred wallpaper replaces the view's blur drawable. If none is
                    // cached, a drawable kept from an earlier run is still used, and the default
                    // blur resource is applied only when there is neither. Any exception also
                    // falls back to that resource.
                    Bitmap bitmap = WallpaperCache.getInstance(notificationCenterView.getContext()).blurBitmap;
                    if (bitmap != null) {
                        notificationCenterView.blurDrawable = new BitmapDrawable(bitmap);
                    }
                    if (notificationCenterView.blurDrawable != null) {
                        notificationCenterView.setBackgroundDrawable(notificationCenterView.blurDrawable);
                        return;
                    } else {
                        notificationCenterView.setBackgroundResource(R.drawable.wallpaper_default_blur_temple);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    notificationCenterView.setBackgroundResource(R.drawable.wallpaper_default_blur_temple);
                    return;
                }
            }
        }
    }
}
