/*
 * Runs one small job, chosen by the integer taskType fixed at construction, against a target whose
 * expected class depends on that type. run() switches on the type. Most cases update a view,
 * drawable, activity or store once. The slideshow and ticker cases repost this same runnable so
 * they repeat, and the ripple and switch cases schedule their own frame updates about 16 ms apart
 * while animating. Two cases hand off to private helpers: one delivers a loaded result to
 * listeners and one drains a task executor's queue. updateClockHands turns a time into hand angles
 * for the world-clock case, and case 9 repeats the same formula inline.
 */
package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.slice.widget.SliceView;

import com.example.search.SearchActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.entry.Image;
import com.welrovan.theme.store.RippleView;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.material.widget.Switch;
import com.jallevia.launcher.Utilities;
import com.jallevia.launcher.databinding.ClockWidgetIos4x4BindingImpl;
import com.jallevia.notificationtoolbar.NotificationCenterView;
import com.jallevia.widget.SamsungWeatherClockView;

import j$.util.DesugarTimeZone;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

public final class UiTaskRunnable implements Runnable {
    /**
     * Picks the branch of run(): 0 to 28 each have a case, and any other value reaches the default
     * that applies a theme.
     */
    public final int taskType;
    /**
     * Cast to a different class in each case, so it must match the class that the chosen taskType
     * expects, or run() throws ClassCastException.
     */
    public final Object target;

    public UiTaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Does nothing when no result has been stored. A non-null value goes to each listener in the
     * list, and a null value sends the result's error to the dispatcher's error path instead.
     */
    private final void deliverResult() {
        if (((ResultDispatcher) this.target).result == null) {
            return;
        }
        LoadResult result = ((ResultDispatcher) this.target).result;
        Object value = result.value;
        ResultDispatcher dispatcher = (ResultDispatcher) this.target;
        if (value != null) {
            synchronized (dispatcher) {
                // Iterating over a copy taken under the dispatcher's lock keeps the loop intact if
                // a listener adds or removes listeners while being notified.
                for (Iterator iterator = new ArrayList<>(dispatcher.listeners).iterator(); iterator.hasNext();) {
                    ResultListener listener = (ResultListener) iterator.next();
                    listener.onResult(value);
                }
            }
            return;
        }
        ResultDispatcher.notifyError(dispatcher, result.error);
    }

    /**
     * Takes items one at a time until takeNext() returns null, running each one and, when FINE
     * logging is on, logging its start and how long it took.
     */
    private final void drainQueue() {
        while (true) {
            TaskExecutor executor;
            TaskExecutor exec = executor = (TaskExecutor) this.target;
            TaskItem item;
            // Only the take happens under the executor's lock; the task itself runs unlocked, so
            // other threads can enqueue or take items meanwhile.
            synchronized (executor) {
                item = exec.takeNext();
            }
            if (item == null) {
                return;
            }
            TaskKey key = item.key;
            TaskExecutor executor1 = (TaskExecutor) this.target;
            // Timing and the start and finish logs happen only when the executor's logger accepts
            // FINE.
            boolean loggable = TaskExecutor.logger.isLoggable(Level.FINE);
            long nanoTime;
            if (loggable) {
                nanoTime = System.nanoTime();
                PreferenceUtils.log(item, key, "starting");
            } else {
                // -1 marks that no start time was taken; durations are only computed when loggable
                // is true.
                nanoTime = -1L;
            }
            try {
                TaskExecutor.runTask(executor1, item);
            } catch (Throwable e) {
                try {
                    // Hand the queue over to another worker before rethrowing
                    ((ThreadPoolExecutor) executor1.config.executor).execute(this);
                    // The throwable still propagates after resubmitting, and the finally block
                    // logs the failed run's duration before it leaves this method.
                    throw e;
                } finally {
                    if (loggable) {
                        PreferenceUtils.log(item, key, "failed a run in ".concat(PreferenceUtils.formatDuration(System.nanoTime() - nanoTime)));
                    }
                }
            }
            if (loggable) {
                PreferenceUtils.log(item, key, "finished run in ".concat(PreferenceUtils.formatDuration(System.nanoTime() - nanoTime)));
            }
        }
    }

    /**
     * Sets three hand rotations in degrees from the current time in timeZone, using the 12-hour
     * HOUR field so the hour hand repeats every 12 hours.
     */
    public void updateClockHands(String timeZone, View hourHand, View minuteHand, View secondHand) {
        int hour;
        int minute;
        int second;
        // A null or empty zone falls back to the device's default time zone; otherwise the string
        // is a zone ID, such as the GMT offsets passed by case 11.
        if (TextUtils.isEmpty(timeZone)) {
            hour = Calendar.getInstance().get(10);
            minute = Calendar.getInstance().get(12);
            second = Calendar.getInstance().get(13);
        } else {
            Calendar instance = Calendar.getInstance(DesugarTimeZone.getTimeZone(timeZone));
            hour = instance.get(10);
            minute = instance.get(12);
            second = instance.get(13);
        }
        float f = second;
        // The hour hand moves 30 degrees per hour, plus half a degree per minute and 1/120 degree
        // per second; at 3:30:00 that is 90 + 15 + 0 = 105 degrees.
        hourHand.setRotation(f / 120.0F + (minute / 2.0F + hour * 30));
        // The minute hand moves 6 degrees per minute plus 0.1 per second, so 30 min 30 s gives 180
        // + 3 = 183 degrees; the second hand jumps 6 degrees per second.
        minuteHand.setRotation(f / 10.0F + minute * 6);
        secondHand.setRotation(second * 6);
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                // Copies the first column of the first row at the icon_stroke_name URI into the
                // preview URI as "name". A null cursor, no rows or an empty string leave the
                // preview unchanged.
                ContentHelper helper = ((MetadataManager) this.target).metadataStore;
                Cursor cursor = helper.context.getContentResolver().query(helper.uriHelper.buildUri("icon_stroke_name"), null, null, null, null);
                if (cursor != null) {
                    if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                        String string = cursor.getString(0);
                        if (!TextUtils.isEmpty(string)) {
                            ContentValues values = new ContentValues();
                            values.put("name", string);
                            helper.context.getContentResolver().update(helper.uriHelper.buildUri("icon_stroke_name_preview"), values, null, null);
                        }
                    }
                    // The cursor is closed whether or not a row was found.
                    cursor.close();
                    return;
                }
                return;
            }
            case 1: {
                ImageSelectorActivity activity = (ImageSelectorActivity) this.target;
                View view = activity.bottomPanel;
                // Shifts the panel down by its own height, then sets it GONE (8) so it takes no
                // layout space.
                view.setTranslationY(view.getHeight());
                activity.bottomPanel.setVisibility(8);
                return;
            }
            case 2: {
                ImageSelectorActivity activity2 = ((ImageSelectionUpdater) this.target).activity;
                // Only with a non-empty image list: prepare the activity, then select the first
                // image.
                if (activity2.images != null && !activity2.images.isEmpty()) {
                    ImageSelectorActivity.prepare(activity2);
                    activity2.selectImage((Image) activity2.images.get(0));
                    return;
                }
                return;
            }
            case 3: {
                ImageSelectorActivity activity3 = ((ImageSelectionUpdater) this.target).activity;
                if (activity3.images != null && !activity3.images.isEmpty()) {
                    ImageSelectorActivity.prepare(activity3);
                    activity3.selectImage((Image) activity3.images.get(0));
                    return;
                }
                return;
            }
            case 4: {
                Object value;
                // Swaps the stored value for EMPTY under the lock and publishes outside it, so
                // each value is handed on once; a run with nothing new stored publishes EMPTY.
                synchronized (((ValueHolder) this.target).lock) {
                    value = ((ValueHolder) this.target).value;
                    ((ValueHolder) this.target).value = ValueHolder.EMPTY;
                }
                ((ValueHolder) this.target).publish(value);
                return;
            }
            case 5:
                deliverResult();
                return;
            case 6:
                ((ViewGroup) this.target).setNestedScrollingEnabled(true);
                return;
            case 7: {
                NotificationAdapter adapter = ((NotificationAdapterHolder) ((ClickDispatcher) ((ProgressThread) this.target).listener).target).adapter;
                // -1 leaves no row selected; the whole list is then refreshed.
                adapter.selectedPosition = -1;
                adapter.notifyDataSetChanged();
                return;
            }
            case 8: {
                NotificationCenterView center = (NotificationCenterView) this.target;
                // Moves the view up by its full height; the posted blur runs later.
                center.setTranslationY(-center.getHeight());
                // post() queues the follow-up as a later message on the view's queue, not inside
                // this call.
                center.post(new TaskRunnable2(center, 29));
                return;
            }
            case 9: {
                // Same hand formula as updateClockHands, on the device's default time zone.
                int hour = Calendar.getInstance().get(10);
                int minute = Calendar.getInstance().get(12);
                int second = Calendar.getInstance().get(13);
                WidgetClockView widget = (WidgetClockView) this.target;
                View hourHand = widget.hourHand;
                float f2 = (float) second;
                hourHand.setRotation(f2 / 120.0F + ((((float) minute) / 2.0F) + (hour * 30)));
                widget.minuteHand.setRotation(f2 / 10.0F + ((float) (minute * 6)));
                widget.secondHand.setRotation((float) (second * 6));
                return;
            }
            case 10: {
                TickingView widget = (TickingView) this.target;
                Ticker ticker = widget.ticker;
                // The ticker is posted only when both it and the handler exist; the one-second
                // self-repost below still runs either way.
                if (ticker != null) {
                    Handler handler = widget.handler;
                    if (handler != null) {
                        handler.post(ticker);
                    }
                }
                try {
                    // Reposting this runnable every 1000 ms keeps the widget ticking once per
                    // second.
                    widget.postDelayed(this, 1000L);
                    return;
                } catch (Exception e) {
                    // A failure to repost is swallowed, which ends the ticking loop.
                    return;
                }
            }
            case 11: {
                ClockWidgetIos4x4BindingImpl binding = ((WidgetView) this.target).binding;
                // Four clocks at fixed GMT offsets, each set through updateClockHands.
                updateClockHands("GMT-7:00", binding.clockHour1, binding.clockMinute1, binding.clockSecond1);
                updateClockHands("GMT+9:00", binding.clockHour2, binding.clockMinute2, binding.clockSecond2);
                updateClockHands("GMT+10:00", binding.clockHour3, binding.clockMinute3, binding.clockSecond3);
                updateClockHands("GMT+2:00", binding.clockHour4, binding.clockMinute4, binding.clockSecond4);
                return;
            }
            case 12: {
                int i;
                int minute = Calendar.getInstance().get(12);
                WidgetLaunchView widget = (WidgetLaunchView) this.target;
                // The 24-hour setting uses HOUR_OF_DAY (0 to 23); otherwise HOUR (0 to 11) is
                // used.
                if (DateFormat.is24HourFormat(widget.getContext())) {
                    i = Calendar.getInstance().get(11);
                } else {
                    i = Calendar.getInstance().get(10);
                    // HOUR gives 0 at noon and midnight, which is shown as 12.
                    if (i == 0) {
                        i = 12;
                    }
                }
                // Digits are joined as strings so one-digit values get a leading zero: 9 becomes
                // "0" + "9" = "09".
                widget.hourText.setText("" + (i / 10) + (i % 10));
                widget.minuteText.setText("" + (minute / 10) + (minute % 10));
                // Day and month names are in English regardless of the device locale; the date
                // line shows the full month name and a two-digit day.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                Date date = new Date(System.currentTimeMillis());
                String format = simpleDateFormat.format(date);
                widget.dayText.setText(format);
                String format2 = new SimpleDateFormat("MMMM dd", Locale.ENGLISH).format(date);
                widget.dateText.setText(format2);
                return;
            }
            case 13: {
                int i;
                int minute2 = Calendar.getInstance().get(12);
                WidgetActionView widget2 = (WidgetActionView) this.target;
                if (DateFormat.is24HourFormat(widget2.getContext())) {
                    i = Calendar.getInstance().get(11);
                } else {
                    i = Calendar.getInstance().get(10);
                    if (i == 0) {
                        i = 12;
                    }
                }
                widget2.hourText.setText("" + (i / 10) + (i % 10));
                widget2.minuteText.setText("" + (minute2 / 10) + (minute2 % 10));
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                Date date2 = new Date(System.currentTimeMillis());
                String format3 = simpleDateFormat2.format(date2);
                widget2.dayText.setText(format3);
                String format4 = new SimpleDateFormat("MMMM dd", Locale.ENGLISH).format(date2);
                widget2.dateText.setText(format4);
                return;
            }
            case 14: {
                int i;
                int minute3 = Calendar.getInstance().get(12);
                WidgetShortcutView widget3 = (WidgetShortcutView) this.target;
                if (DateFormat.is24HourFormat(widget3.getContext())) {
                    i = Calendar.getInstance().get(11);
                } else {
                    i = Calendar.getInstance().get(10);
                    if (i == 0) {
                        i = 12;
                    }
                }
                widget3.hourText.setText("" + (i / 10) + (i % 10));
                widget3.minuteText.setText("" + (minute3 / 10) + (minute3 % 10));
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                Date date3 = new Date(System.currentTimeMillis());
                String format5 = simpleDateFormat3.format(date3);
                widget3.dayText.setText(format5);
                String format6 = new SimpleDateFormat("MMMM dd", Locale.ENGLISH).format(date3);
                widget3.dateText.setText(format6);
                return;
            }
            case 15: {
                Bitmap bitmap = null;
                ImageSlideshowView widget4 = (ImageSlideshowView) this.target;
                if (!AdPreferenceUtil.isEmpty(widget4.imagePaths)) {
                    // Picks a random path from the non-empty list on each run, so the same path
                    // can come up twice in a row.
                    widget4.currentPath = (String) widget4.imagePaths.get(new Random().nextInt(widget4.imagePaths.size()));
                    File file = new File(widget4.currentPath);
                    if (file.exists()) {
                        String path = widget4.currentPath;
                        // On API level 29 the image is read through a content URI resolved from
                        // the path; other levels decode the file directly. Both are given
                        // imageSize for width and height.
                        if (Build.VERSION.SDK_INT == 29) {
                            Uri uri = Utilities.getUriFromFilePath(widget4.getContext(), path);
                            if (uri != null) {
                                Context context = widget4.getContext();
                                int i2 = widget4.imageSize;
                                bitmap = FreeStylePrefs.decodeBitmapFromUri(context, uri, i2, i2);
                            }
                        } else {
                            int i3 = widget4.imageSize;
                            bitmap = FreeStylePrefs.decodeBitmapFromFile(path, i3, i3);
                        }
                        // If no URI was found on API 29, bitmap stays null and the image view is
                        // cleared.
                        widget4.imageView.setImageBitmap(bitmap);
                        long lastModified = file.lastModified();
                        Date date4 = new Date(lastModified);
                        // The label shows the year and month of the file's last-modified time, in
                        // the default locale.
                        String format7 = new SimpleDateFormat("yyyy-MM").format(date4);
                        widget4.dateText.setText(format7);
                        String name = file.getName();
                        int lastIndexOf = name.lastIndexOf(".");
                        // Strips the extension; lastIndexOf > 0 keeps names like ".nomedia" or
                        // "photo" whole.
                        widget4.nameText.setText(lastIndexOf > 0 ? name.substring(0, lastIndexOf) : name);
                    }
                }
                // Reschedules every 10 s even when the list is empty or the file is missing.
                widget4.postDelayed(this, 10000L);
                return;
            }
            // commit() writes the edits synchronously on the thread running this task.
            case 16:
                ((SharedPreferences.Editor) this.target).commit();
                return;
            case 17:
                ((DialogHolder) this.target).dialog.dismiss();
                return;
            case 18: {
                ViewHolderTask task = (ViewHolderTask) this.target;
                task.owner.onTaskFinished(task);
                return;
            }
            case 19: {
                RippleAnimDrawable drawable = (RippleAnimDrawable) this.target;
                UiTaskRunnable self = drawable.updateRunnable;
                TimeInterpolator outInterpolator = drawable.outInterpolator;
                TimeInterpolator inInterpolator = drawable.inInterpolator;
                PointF center = drawable.rippleCenter;
                int duration = drawable.rippleDuration;
                int type = drawable.rippleType;
                // Types -1 and 0 take the background-and-ripple branch below, and type 1 animates
                // the ripple radius only. Any other type does nothing and schedules no next frame.
                if (type != -1 && type != 0) {
                    if (type == 1) {
                        // Fraction of rippleDuration elapsed since startTime, capped at 1: 100 ms
                        // into a 400 ms ripple gives 0.25.
                        float progress = Math.min(1.0F, (float) (SystemClock.uptimeMillis() - drawable.startTime) / duration);
                        // While state is not 4, the radius grows from 0 to maxRadius with the
                        // in-interpolator. At the end startTime is reset; state 1 then moves to 2,
                        // and any other state zeroes the radius and moves to 4.
                        if (drawable.state != 4) {
                            float x = center.x;
                            float y = center.y;
                            float radius = drawable.maxRadius;
                            drawable.updateRipple(x, y, inInterpolator.getInterpolation(progress) * radius);
                            if (progress == 1.0F) {
                                drawable.startTime = SystemClock.uptimeMillis();
                                if (drawable.state == 1) {
                                    drawable.setState(2);
                                } else {
                                    drawable.updateRipple(center.x, center.y, 0.0F);
                                    drawable.setState(4);
                                }
                            }
                        } else {
                            // In state 4 the radius is driven by the out-interpolator from the
                            // same startTime, and reaching the end moves to state 0.
                            float x = center.x;
                            float y = center.y;
                            float radius = drawable.maxRadius;
                            drawable.updateRipple(x, y, outInterpolator.getInterpolation(progress) * radius);
                            if (progress == 1.0F) {
                                drawable.setState(0);
                            }
                        }
                        // Another frame is scheduled about 16 ms ahead only while the drawable
                        // reports running, so the loop stops once it does not.
                        if (drawable.isRunning()) {
                            drawable.scheduleSelf(self, SystemClock.uptimeMillis() + 16L);
                        }
                        drawable.invalidateSelf();
                    }
                } else {
                    // Background branch: two clocks run from the same startTime,
                    // backgroundDuration for the background alpha and rippleDuration for the
                    // ripple.
                    int color = drawable.backgroundColor;
                    int maxAlphaDuration = drawable.backgroundDuration;
                    if (drawable.state != 4) {
                        float progress = Math.min(1.0F, (float) (SystemClock.uptimeMillis() - drawable.startTime) / maxAlphaDuration);
                        // The background alpha scales by the color's own alpha: interpolation 0.5
                        // with alpha 128 gives 0.5 * 128 / 255 ≈ 0.25.
                        drawable.backgroundAlpha = inInterpolator.getInterpolation(progress) * Color.alpha(color) / 255.0F;
                        float progress2 = Math.min(1.0F, (float) (SystemClock.uptimeMillis() - drawable.startTime) / duration);
                        drawable.rippleAlpha = inInterpolator.getInterpolation(progress2);
                        float x = center.x;
                        float y = center.y;
                        float radius = drawable.maxRadius;
                        drawable.updateRipple(x, y, inInterpolator.getInterpolation(progress2) * radius);
                        // The phase ends only when both fractions reach 1, so the longer of the
                        // two durations sets its length.
                        if (progress == 1.0F && progress2 == 1.0F) {
                            drawable.startTime = SystemClock.uptimeMillis();
                            // State 1 moves to 2; any other state moves to 4.
                            drawable.setState(drawable.state != 1 ? 4 : 2);
                        }
                    } else {
                        float progress3 = Math.min(1.0F, (float) (SystemClock.uptimeMillis() - drawable.startTime) / maxAlphaDuration);
                        // State 4 fades both alphas out from their full values.
                        drawable.backgroundAlpha = (1.0F - outInterpolator.getInterpolation(progress3)) * Color.alpha(color) / 255.0F;
                        float progress4 = Math.min(1.0F, (float) (SystemClock.uptimeMillis() - drawable.startTime) / duration);
                        drawable.rippleAlpha = 1.0F - outInterpolator.getInterpolation(progress4);
                        float x = center.x;
                        float y = center.y;
                        float radius = drawable.maxRadius;
                        // The radius keeps growing past maxRadius while fading, from 1.0 to 1.5
                        // times it: at interpolation 0.5 it is 1.25 * maxRadius.
                        drawable.updateRipple(x, y, (outInterpolator.getInterpolation(progress4) * 0.5F + 1.0F) * radius);
                        if (progress3 == 1.0F && progress4 == 1.0F) {
                            drawable.setState(0);
                        }
                    }
                    if (drawable.isRunning()) {
                        drawable.scheduleSelf(self, SystemClock.uptimeMillis() + 16L);
                    }
                    drawable.invalidateSelf();
                }
                return;
            }
            case 20:
                ((RippleView) this.target).invalidate();
                return;
            case 21:
                ((com.example.search.view.RippleView) this.target).invalidate();
                return;
            case 22: {
                SamsungWeatherClockView weather = (SamsungWeatherClockView) this.target;
                Animator animator = weather.animator;
                if (animator != null) {
                    // Ends a running animation first, so updateView starts from the animation's
                    // end values rather than from mid-animation.
                    animator.end();
                }
                weather.updateView();
                return;
            }
            case 23: {
                SearchActivity activity4 = ((SearchTask) this.target).activity;
                File file2 = StorageUtils.getFile(activity4, "TopSites.txt");
                // A missing file gives null text, which is treated like an empty file and hides
                // the list.
                String readText = file2 != null ? StorageUtils.readText(file2) : null;
                if (!TextUtils.isEmpty(readText)) {
                    activity4.binding.topSitesList.setVisibility(0);
                    // The parsed lines replace both the activity's list and the adapter's items,
                    // and then the list redraws.
                    activity4.topSites = Checks.parseLines(readText);
                    SiteListAdapter listAdapter = activity4.topSitesAdapter;
                    listAdapter.items = activity4.topSites;
                    listAdapter.notifyDataSetChanged();
                    return;
                }
                activity4.binding.topSitesList.setVisibility(8);
                return;
            }
            case 24:
                ((SearchView) this.target).k();
                return;
            case 25: {
                PrefetchTicker ticker2 = (PrefetchTicker) this.target;
                Ticker ticker3 = ticker2.ticker;
                if (ticker3 != null) {
                    Handler handler2 = ticker2.handler;
                    // Unlike case 10, both the ticker post and the one-second repost happen only
                    // while running is true, so clearing it stops the loop at the next tick.
                    if (handler2 != null && ticker2.running) {
                        handler2.post(ticker3);
                    }
                }
                try {
                    if (ticker2.running) {
                        ticker2.postDelayed(this, 1000L);
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    return;
                }
            }
            case 26: {
                SliceView sliceView = (SliceView) this.target;
                // Nothing happens unless both checks pass. The flag is set before the listener
                // runs, and long-press haptic feedback follows.
                if (sliceView.A && sliceView.c != null) {
                    sliceView.B = true;
                    sliceView.c.onLongClick(sliceView);
                    sliceView.performHapticFeedback(0);
                    return;
                }
                return;
            }
            case 27: {
                Switch toggle = (Switch) this.target;
                int unusedState = Switch.DEFAULT_STATE;
                // Fraction of animDuration since animStartTime, capped at 1 and then eased by the
                // interpolator.
                float progress = Math.min(1.0F, (float) (SystemClock.uptimeMillis() - toggle.animStartTime) / toggle.animDuration);
                float interpolation = toggle.interpolator.getInterpolation(progress);
                boolean checked = toggle.checked;
                float thumbRange = toggle.thumbRange;
                // When unchecked, the thumb slides from thumbRange to 0: with thumbRange 40 and
                // interpolation 0.25 the position is 0.75 * 40 = 30.
                toggle.thumbPosition = checked ? MathHelper.mix(1.0F, interpolation, thumbRange, interpolation) : (1.0F - interpolation) * thumbRange;
                if (progress == 1.0F) {
                    toggle.stopAnimation();
                }
                // While still running, the updater is posted about 16 ms ahead. A view not
                // attached to a window has no handler, so the animation stops instead.
                if (toggle.running) {
                    if (toggle.getHandler() != null) {
                        toggle.getHandler().postAtTime(toggle.updater, SystemClock.uptimeMillis() + 16L);
                    } else {
                        toggle.stopAnimation();
                    }
                }
                toggle.invalidate();
                return;
            }
            case 28:
                drainQueue();
                return;
            default: {
                // Every taskType outside 0 to 28 lands here and applies the theme on the activity
                // held by the target.
                ThemeApplyActivity activity5 = (ThemeApplyActivity) ((ViewAdapterHolder) this.target).target;
                String[] strArr = ThemeApplyActivity.ENTRIES;
                activity5.applyTheme();
                return;
            }
        }
    }
}
