/*
 * Runs one of many small deferred tasks from a single Runnable type. The int given to the
 * constructor picks the branch of run(), and target holds the object that branch casts and works
 * on, so each kind must be paired with a target of the matching type or the cast throws
 * ClassCastException. Most branches do one step and return. Kind 0 reposts itself on each
 * animation frame and kind 10 reposts itself every second. Kind 3 blocks in a loop until its
 * thread is interrupted, and any kind outside 0 to 28 runs the default icon-loading branch.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.lib.request.Request;
import com.liblauncher.launcherguide.GuideSetDefaultActivity;
import com.liblauncher.launcherguide.GuideSetDefaultView;
import com.material.widget.FloatingActionButton;
import com.model.x.launcher.R;
import com.widgetbox.lib.base.bean.Size;
import com.widgetbox.lib.framewidget.AddImageView;
import com.widgetbox.lib.framewidget.FrameWidgetBean;
import com.jallevia.animation.AVLoadingIndicatorView;
import com.jallevia.draggablegridviewpager.DraggableGridViewPager;
import com.jallevia.widget.clock.ClockView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.List;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Chooses the branch of run(). It is final, so one instance always performs the same task, and
     * it can only be set through a constructor.
     */
    public final int kind;
    /**
     * Object that the chosen branch casts and operates on. It is public and not final, so it may
     * be assigned after construction, but it must be set before run() when the no-argument
     * constructor was used.
     */
    public Object target;

    /**
     * The no-argument form always means kind 24, which casts target to a Bundle.
     */
    public DispatchRunnable2() {
        this.kind = 24;
    }

    public DispatchRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TargetAutoScroller autoScroller = (TargetAutoScroller) this.target;
                View view = autoScroller.mTarget;
                ScrollState scrollState = autoScroller.mScroller;
                // The whole step runs only while mAnimating is set. Once it is cleared, nothing
                // reposts this runnable, so the scroll loop ends.
                if (autoScroller.mAnimating) {
                    // On the first frame after a reset, startTime and deltaTime are both set to
                    // now and stopTime to -1, meaning no stop has been requested. deltaTime
                    // therefore becomes non-zero before the delta check below.
                    if (autoScroller.mNeedsReset) {
                        autoScroller.mNeedsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scrollState.startTime = currentAnimationTimeMillis;
                        scrollState.stopTime = -1;
                        scrollState.deltaTime = currentAnimationTimeMillis;
                        scrollState.stopValue = 0.5f;
                    }
                    // Keeps going while no stop is pending (stopTime <= 0), or while now is still
                    // within rampDownDuration after stopTime, and only as long as shouldAnimate()
                    // agrees. Otherwise mAnimating is cleared and no further frame is posted.
                    if ((scrollState.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollState.rampDownDuration + scrollState.stopTime) && autoScroller.shouldAnimate()) {
                        if (autoScroller.mNeedsCancel) {
                            // The flag is cleared before the event is sent, so the cancel goes to
                            // the target at most once per request.
                            autoScroller.mNeedsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // ACTION_CANCEL so the target drops its pending touch state
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // A zero deltaTime means no start time was ever stamped, so no elapsed
                        // time can be measured and the branch fails instead of scrolling.
                        if (scrollState.deltaTime != 0) {
                            long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                            float value = scrollState.getValueAt(currentAnimationTimeMillis2);
                            long elapsed = currentAnimationTimeMillis2 - scrollState.deltaTime;
                            scrollState.deltaTime = currentAnimationTimeMillis2;
                            // -4v²+4v equals 4v(1-v), which is 0 at v=0 and v=1 and peaks at 1 at
                            // v=0.5. The result is then scaled by the milliseconds since the last
                            // frame. For example, v=0.5 and elapsed=16 give f=16, and velocityX=2
                            // scrolls 32 px; the int casts truncate toward zero.
                            float f = ((((value * value) * -4.0f) + (value * 4.0f)) * ((float) elapsed));
                            autoScroller.scrollTargetBy((int) (scrollState.velocityX * f), (int) (f * scrollState.velocityY));
                            // Schedules this same instance for the next animation frame. Only the
                            // paths that return without posting end the loop.
                            view.postOnAnimation(this);
                            return;
                        }
                        ErrorHelper.fail("Cannot compute scroll delta before calling start()");
                        return;
                    }
                    autoScroller.mAnimating = false;
                    return;
                }
                return;
            case 1:
                ((AVLoadingIndicatorView) this.target).setVisibility(8);
                return;
            case 2:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.b();
                actionBarOverlayLayout.w = actionBarOverlayLayout.d.animate().translationY(-actionBarOverlayLayout.d.getHeight()).setListener(actionBarOverlayLayout.x);
                return;
            case 3:
                ViewHolderBinder viewHolderBinder = (ViewHolderBinder) this.target;
                // Returns only when interrupted. remove() blocks until a reference is enqueued, and
                // an interrupt restores the interrupt flag and ends the loop, so this kind needs a
                // thread of its own.
                while (true) {
                    try {
                        // Each reference taken from the queue is cast to TrackedReference and
                        // passed to onCleared, so payload must hold a ReferenceQueue of those
                        // references.
                        viewHolderBinder.onCleared((TrackedReference) ((ReferenceQueue) viewHolderBinder.payload).remove());
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 4:
                ((AppOpenAdCallback) this.target).owner.notifyStatus(AdStatus.FINISHED);
                return;
            case 5:
                try {
                    // Stores the value in a static field shared by all callers. If the lookup
                    // throws, the trace is printed and the previously cached value stays as it
                    // was.
                    ContextValueCache.cached = ContextValueCache.from((Context) this.target).value;
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 6:
                BillingManager billingManager = (BillingManager) this.target;
                // The listener is told setup is finished before the kind-7 task runs.
                billingManager.listener.onBillingClientSetupFinished();
                TaskRunnable2 setupTask = new TaskRunnable2(billingManager, 7);
                // With a live connection the task runs at once on this thread. Otherwise it is
                // wrapped in a DeferredTask and handed to startConnection.
                if (billingManager.connected) {
                    setupTask.run();
                    return;
                } else {
                    billingManager.client.startConnection(new DeferredTask(7, billingManager, setupTask));
                    return;
                }
            case 7:
                WallpaperDrawableTracker tracker = (WallpaperDrawableTracker) this.target;
                for (WallpaperDrawable drawable : (ArrayList<WallpaperDrawable>) tracker.drawables) {
                    // getWallpaperInfo() is checked again for every drawable, and a drawable is
                    // refreshed and invalidated only while that call returns null.
                    if (tracker.wallpaperManager.getWallpaperInfo() == null) {
                        drawable.refresh();
                        drawable.invalidateSelf();
                    }
                }
                return;
            case 8:
                try {
                    GravityWallpaperRenderer renderer = (GravityWallpaperRenderer) this.target;
                    String[] strArr = renderer.imagePaths;
                    Bitmap[] bitmapArr = new Bitmap[strArr.length];
                    for (int i = 0; i < ((GravityWallpaperRenderer) this.target).imagePaths.length; i++) {
                        String str = ((GravityWallpaperRenderer) this.target).imagePaths[i];
                        Bitmap bitmap = null;
                        // A null or empty path, a missing file or a failed decode each leave null
                        // in that slot, so bitmapArr always has one entry per path.
                        if (str != null && !str.isEmpty()) {
                            File file = new File(str);
                            if (file.exists()) {
                                try {
                                    bitmap = BitmapFactory.decodeFile(str);
                                } catch (Exception e2) {
                                    Log.e("GravityWallpaperGL", "\u89e3\u7801\u56fe\u7247\u5931\u8d25: " + str, e2);
                                }
                            }
                        }
                        bitmapArr[i] = bitmap;
                    }
                    // Decoding happens before the lock is taken, which keeps the lock held only
                    // for the copy. Setting bitmapsReady inside the same block means readers that
                    // hold bitmapLock see the new bitmaps and the flag together.
                    synchronized (((GravityWallpaperRenderer) this.target).bitmapLock) {
                        Bitmap[] bitmapArr2 = ((GravityWallpaperRenderer) this.target).bitmaps;
                        // Only min(paths, slots) entries are copied. For example, 4 paths into 3
                        // slots copies 3 and drops the last, and 2 paths into 3 slots leaves slot
                        // 2 unchanged.
                        System.arraycopy(bitmapArr, 0, bitmapArr2, 0, Math.min(bitmapArr.length, bitmapArr2.length));
                        ((GravityWallpaperRenderer) this.target).bitmapsReady = true;
                    }
                    return;
                } catch (Exception e3) {
                    Log.e("GravityWallpaperGL", "\u52a0\u8f7d\u56fe\u7247\u5931\u8d25: ", e3);
                    return;
                }
            case 9:
                LongPressChecker checker = (LongPressChecker) this.target;
                View view3 = checker.view;
                // Fires only if the view is long-clickable, attached to a parent, has window
                // focus, has not already fired for this press, and performLongClick() reports that
                // it handled the event.
                if (view3.isLongClickable() && view3.getParent() != null && view3.hasWindowFocus() && !checker.longPressPerformed && view3.performLongClick()) {
                    view3.setPressed(false);
                    // Marking the press as handled stops a second run of this task from firing
                    // another long click.
                    checker.longPressPerformed = true;
                    return;
                }
                return;
            case 10:
                ClockView clockView = (ClockView) this.target;
                ClockUpdater updateTask = clockView.timeUpdater;
                // The updater is posted only when both it and the handler exist. Rescheduling
                // below happens either way.
                if (updateTask != null) {
                    Handler handler = clockView.handler;
                    if (handler != null) {
                        handler.post(updateTask);
                    }
                }
                try {
                    // Reposts this instance every 1000 ms on the clock view. If posting throws,
                    // the exception is swallowed and the ticking stops.
                    clockView.postDelayed(this, 1000L);
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 11:
                ColorConfigPreviewSync colorSync = (ColorConfigPreviewSync) this.target;
                ProviderUris providerUris = (ProviderUris) ViewHolderBinder.obtain(colorSync.context).payload;
                // Copies the first column of the first row under "color_cfg" into
                // "color_cfg_preview" as "string_value". A missing ProviderUris, a null cursor, an
                // empty cursor or an empty string each result in no write.
                if (providerUris != null) {
                    Cursor query = colorSync.resolver.query(providerUris.uriFor("color_cfg"), null, null, null, null);
                    if (query != null) {
                        if (query.getCount() > 0 && query.moveToFirst()) {
                            String string = query.getString(0);
                            if (!TextUtils.isEmpty(string)) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("string_value", string);
                                colorSync.resolver.update(providerUris.uriFor("color_cfg_preview"), contentValues, null, null);
                            }
                        }
                        // The cursor is closed whenever the query returned one, whether or not a
                        // value was copied.
                        query.close();
                        return;
                    }
                    return;
                }
                return;
            case 12:
                try {
                    ((PopupWindow) this.target).dismiss();
                    return;
                } catch (Exception unused3) {
                    return;
                }
            case 13:
                ControlCenterPanel controlCenterPanel = (ControlCenterPanel) this.target;
                // Places the panel one full height above its resting position before animateOpen()
                // is called.
                controlCenterPanel.setTranslationY(-controlCenterPanel.getHeight());
                controlCenterPanel.animateOpen();
                return;
            case 14:
                ((androidx.fragment.app.DialogFragment) this.target).mOnDismissListener.onDismiss(((androidx.fragment.app.DialogFragment) this.target).mDialog);
                return;
            case 15:
                DraggableGridViewPager draggableGridViewPager = (DraggableGridViewPager) this.target;
                if (draggableGridViewPager.S) {
                    // Feedback constant 0 is HapticFeedbackConstants.LONG_PRESS.
                    draggableGridViewPager.performHapticFeedback(0);
                    draggableGridViewPager.H = draggableGridViewPager.F;
                    ViewParent parent = draggableGridViewPager.getParent();
                    if (parent != null) {
                        // Asks the ancestors to stop intercepting the touch events that follow. A
                        // detached view has no parent, and the request is skipped.
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    draggableGridViewPager.I = -1;
                    draggableGridViewPager.c();
                    draggableGridViewPager.F = -1;
                    draggableGridViewPager.S = false;
                    return;
                }
                return;
            case 16:
                StateDrawable stateDrawable = (StateDrawable) this.target;
                // The drawable is invalidated after update(true) so that it is drawn again with
                // the new state.
                stateDrawable.update(true);
                stateDrawable.invalidateSelf();
                return;
            case 17:
                FloatingActionButton floatingActionButton = (FloatingActionButton) this.target;
                floatingActionButton.b();
                View label = (View) floatingActionButton.getTag(R.id.fab_label);
                return;
            case 18:
                ViewParent parent2 = ((TouchInterceptHelper) this.target).view.getParent();
                if (parent2 != null) {
                    // Only an attached view has a parent, so a detached view gets no request.
                    parent2.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            case 19:
                ((androidx.fragment.app.o) this.target).startPostponedEnterTransition();
                return;
            case 20:
                androidx.fragment.app.DefaultSpecialEffectsController controller = (androidx.fragment.app.DefaultSpecialEffectsController) this.target;
                if (!controller.b.isEmpty()) {
                    controller.e();
                    return;
                }
                return;
            case 21:
                ((androidx.fragment.app.FragmentManager) this.target).execPendingActions(true);
                return;
            case 22:
                FrameWidgetView frameWidgetView = ((FrameWidgetLoadTask) this.target).widgetView;
                Context context = frameWidgetView.context;
                ImageView imageView = frameWidgetView.photoView;
                FrameWidgetBean frameWidgetBean = frameWidgetView.frameWidgetBean;
                // Without a bean there is nothing to render, and the view is left as it was.
                if (frameWidgetBean == null) {
                    return;
                }
                String download_url = frameWidgetBean.getDownload_url();
                // The directory name is the download URL's last path segment without its
                // extension: ".../frames/spring.zip" gives "spring". A URL without "." makes the
                // end index -1 and substring throws here, before the try block below.
                String substring = download_url.substring(download_url.lastIndexOf("/") + 1, download_url.lastIndexOf("."));
                // Resolves to <external files dir>/res/frame_widget/<name>, which is where the
                // frame's border image is read from.
                File frameDir = new File(new File(context.getExternalFilesDir(null), "res").getAbsolutePath() + "/frame_widget/" + substring);
                RelativeLayout relativeLayout = (RelativeLayout) frameWidgetView.findViewById(R.id.rl_bg2);
                // Every background container is emptied before the frame is rebuilt, so a repeated
                // run does not stack old views.
                for (int containerId : frameWidgetView.bgContainerIds) {
                    ((ViewGroup) frameWidgetView.findViewById(containerId)).removeAllViews();
                }
                try {
                    File previewFile = Request.Companion.findDownloadedFile(context, frameWidgetBean.getFrame_name(), frameWidgetBean.getFrame_preview());
                    if (previewFile != null) {
                        try (FileInputStream previewIn = new FileInputStream(previewFile)) {
                            BitmapFactory.decodeStream(previewIn);
                        } catch (IOException unused4) {
                        }
                        relativeLayout.setBackground(null);
                    }
                    // The user photo is used only when photoPath is set and is not the
                    // "photo_path_def" marker. It is read from app-private storage, and any
                    // failure leaves bitmap2 null so the background is left unchanged.
                    if (!TextUtils.isEmpty(frameWidgetView.photoPath) && !TextUtils.equals(frameWidgetView.photoPath, "photo_path_def")) {
                        Bitmap bitmap2;
                        try {
                            try (FileInputStream photoIn = context.openFileInput(frameWidgetView.photoPath)) {
                                bitmap2 = BitmapFactory.decodeStream(photoIn);
                            } catch (FileNotFoundException e4) {
                                e4.printStackTrace();
                                bitmap2 = null;
                            }
                        } catch (Exception unused5) {
                            bitmap2 = null;
                        }
                        if (bitmap2 != null) {
                            relativeLayout.setBackground(new BitmapDrawable(bitmap2));
                            relativeLayout.setVisibility(0);
                        }
                    }
                    View findViewById = frameWidgetView.findViewById(R.id.border_photo);
                    findViewById.setVisibility(0);
                    findViewById.setBackground(null);
                    // The border image is <frameDir>/<frame_back>.png. If it cannot be opened, the
                    // border keeps the null background set just above.
                    try (FileInputStream borderIn = new FileInputStream(new File(frameDir, frameWidgetBean.getFrame_back() + ".png"))) {
                        findViewById.setBackground(new BitmapDrawable(BitmapFactory.decodeStream(borderIn)));
                    } catch (IOException unused6) {
                    }
                    int dimensionPixelSize = frameWidgetView.getResources().getDimensionPixelSize(R.dimen.dp_150);
                    // 2x2 frames are square, wider spans use the large width
                    int frameWidth;
                    if (TextUtils.equals(frameWidgetBean.getFrame_span(), "2x2")) {
                        frameWidth = dimensionPixelSize;
                    } else {
                        frameWidth = frameWidgetView.getResources().getDimensionPixelSize(R.dimen.dp_312);
                    }
                    // The background and the border are sized alike: frameWidth wide and dp_150
                    // high.
                    relativeLayout.getLayoutParams().width = frameWidth;
                    relativeLayout.getLayoutParams().height = dimensionPixelSize;
                    findViewById.getLayoutParams().width = frameWidth;
                    findViewById.getLayoutParams().height = dimensionPixelSize;
                    // With no size list, a single photoView shows the first cropped image.
                    // Otherwise each Size becomes its own AddImageView slot inside the background
                    // layout.
                    if (AdPreferenceUtil.isNullOrEmpty(frameWidgetBean.getSize())) {
                        imageView.setVisibility(0);
                        imageView.setImageBitmap(null);
                        if (AdPreferenceUtil.isNotEmpty(frameWidgetBean.getFrame_item_crop())) {
                            Uri uri = (Uri) frameWidgetBean.getFrame_item_crop().get(0);
                            if (uri != null) {
                                Bitmap decodeFile = BitmapFactory.decodeFile(uri.getPath());
                                if (decodeFile != null) {
                                    imageView.setImageBitmap(decodeFile);
                                }
                            }
                        }
                        imageView.setOnClickListener(new ClickDispatcher(frameWidgetView, 11));
                        return;
                    }
                    relativeLayout.removeAllViews();
                    imageView.setVisibility(8);
                    // Slot i3 reads crop entry i3, so getFrame_item_crop() needs at least as many
                    // entries as getSize(), or get(i3) throws and the catch below ends the
                    // rebuild.
                    for (int i3 = 0; i3 < frameWidgetBean.getSize().size(); i3++) {
                        Size size = (Size) frameWidgetBean.getSize().get(i3);
                        AddImageView addImageView = new AddImageView(context, null);
                        float widthF = frameWidth;
                        float heightF = dimensionPixelSize;
                        // size values are fractions of the frame's width and height
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (size.getWidth() * widthF), (int) (size.getHeight() * heightF));
                        addImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        addImageView.setImageDrawable(null);
                        Uri uri2 = (Uri) frameWidgetBean.getFrame_item_crop().get(i3);
                        if (uri2 != null) {
                            Bitmap decodeFile2 = BitmapFactory.decodeFile(uri2.getPath());
                            if (decodeFile2 != null) {
                                addImageView.setImageBitmap(decodeFile2);
                            }
                        }
                        // Rules 10 and 9 are ALIGN_PARENT_TOP and ALIGN_PARENT_LEFT, so the
                        // translations below are measured from the layout's top-left corner.
                        layoutParams.addRule(10);
                        layoutParams.addRule(9);
                        Analytics.instance.tag("FrameWidgetView");
                        ViewAdapterHolder.broadcastReset(size.getX(), size.getY(), frameWidth, dimensionPixelSize, size.getWidth());
                        addImageView.setTranslationX(size.getX() * widthF);
                        addImageView.setTranslationY(size.getY() * heightF);
                        relativeLayout.addView(addImageView, layoutParams);
                        // The listener carries the slot index, so a click is tied to that slot's
                        // crop entry.
                        addImageView.setOnClickListener(new FrameItemClickListener(frameWidgetView, i3, 0));
                    }
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
            case 23:
                ImageCycler imageCycler = (ImageCycler) this.target;
                // Shows the first resource in frameResIds, so that array must have at least one
                // entry.
                imageCycler.imageView.setImageResource(imageCycler.frameResIds[0]);
                return;
            case 24:
                Bundle bundle = (Bundle) this.target;
                try {
                    // An IOException from the post is printed and not rethrown, so the branch
                    // returns normally either way.
                    Objects2.postBundle(bundle, "https://votes.example/vote.php");
                } catch (IOException e6) {
                    e6.printStackTrace();
                }
                bundle.toString();
                return;
            case 25:
                GuideSetDefaultActivity guideSetDefaultActivity = (GuideSetDefaultActivity) this.target;
                // The guide container is made fully opaque before both animators start.
                guideSetDefaultActivity.guideContainer.setAlpha(1.0f);
                guideSetDefaultActivity.firstAnimator.start();
                guideSetDefaultActivity.secondAnimator.start();
                GuideSetDefaultView guideSetDefaultView = guideSetDefaultActivity.guideView;
                if (guideSetDefaultView != null) {
                    // remainingRepeats counts how many more replays are left. For example, 2 plays
                    // and drops to 1, then plays and drops to 0, and the next run returns at once.
                    int remaining = guideSetDefaultView.remainingRepeats;
                    if (remaining == 0) {
                        return;
                    }
                    AnimatorSet animatorSet = guideSetDefaultView.guideAnimator;
                    if (animatorSet != null) {
                        animatorSet.start();
                    }
                    guideSetDefaultView.remainingRepeats = remaining - 1;
                    return;
                }
                return;
            case 26:
                IconBackPreviewSync iconBackSync = (IconBackPreviewSync) this.target;
                IconBackProvider iconBackProvider = iconBackSync.provider;
                // Runs only when ViewHolderBinder yields a non-null ProviderUris, although both
                // URIs here come from the provider's uriBuilder. Copies the first value of
                // "icon_back_name" into "icon_back_name_preview" under "name" when that value is
                // not empty.
                if ((ProviderUris) ViewHolderBinder.obtain(iconBackSync.context).payload != null) {
                    Cursor query2 = iconBackSync.resolver.query(iconBackProvider.uriBuilder.buildUri("icon_back_name"), null, null, null, null);
                    if (query2 != null) {
                        if (query2.getCount() > 0 && query2.moveToFirst()) {
                            String string2 = query2.getString(0);
                            if (!TextUtils.isEmpty(string2)) {
                                ContentValues contentValues2 = new ContentValues();
                                contentValues2.put("name", string2);
                                iconBackSync.resolver.update(iconBackProvider.uriBuilder.buildUri("icon_back_name_preview"), contentValues2, null, null);
                            }
                        }
                        query2.close();
                        return;
                    }
                    return;
                }
                return;
            case 27:
                ValueHolder valueHolder = (ValueHolder) this.target;
                // Makes the pending value the current one. pendingValue itself is left unchanged.
                valueHolder.currentValue = valueHolder.pendingValue;
                return;
            case 28:
                IconShapePreviewSync iconShapeSync = (IconShapePreviewSync) this.target;
                IconShapeProvider iconShapeProvider = iconShapeSync.provider;
                // Same pattern as the icon-back branch, but it copies "icon_shape_name" into
                // "icon_shape_name_preview".
                if ((ProviderUris) ViewHolderBinder.obtain(iconShapeSync.context).payload != null) {
                    Cursor query3 = iconShapeSync.resolver.query(iconShapeProvider.uriBuilder.buildUri("icon_shape_name"), null, null, null, null);
                    if (query3 != null) {
                        if (query3.getCount() > 0 && query3.moveToFirst()) {
                            String string3 = query3.getString(0);
                            if (!TextUtils.isEmpty(string3)) {
                                ContentValues contentValues3 = new ContentValues();
                                contentValues3.put("name", string3);
                                iconShapeSync.resolver.update(iconShapeProvider.uriBuilder.buildUri("icon_shape_name_preview"), contentValues3, null, null);
                            }
                        }
                        query3.close();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every kind not matched above lands here, so an unexpected kind tries to cast
                // target to this activity.
                IconShapeSettingActivity iconShapeSettingActivity = (IconShapeSettingActivity) this.target;
                ArrayList arrayList = iconShapeSettingActivity.iconBitmaps;
                PackageManager packageManager = iconShapeSettingActivity.getPackageManager();
                int i6 = 0;
                while (true) {
                    ArrayList arrayList2 = IconShapeSettingActivity.sampleApps;
                    if (i6 < arrayList2.size()) {
                        SampleApp sampleApp = (SampleApp) arrayList2.get(i6);
                        // The first activity that resolves the sample intent supplies the icon. If
                        // none resolves, a copy of the sample's fallback bitmap is used, so
                        // iconBitmaps gains exactly one entry per sample app, in sample order.
                        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(sampleApp.intent, 0);
                        if (queryIntentActivities.size() > 0) {
                            arrayList.add(IntentLauncher.toBitmap(queryIntentActivities.get(0).loadIcon(packageManager), iconShapeSettingActivity.getApplicationContext()));
                        } else {
                            arrayList.add(Bitmap.createBitmap(sampleApp.fallbackIcon));
                        }
                        i6++;
                    } else {
                        // refreshIcons() runs only after every sample app has added its bitmap.
                        iconShapeSettingActivity.refreshIcons();
                        return;
                    }
                }
        }
    }
}
