/*
 * Draws an analog clock widget for the launcher and keeps its hands current. init inflates the
 * clock layout into the inherited widget container and finds the dial and hand images, and
 * onMeasure then forces that container square. While attached, TimeTickRegistry ticks post
 * timeUpdater on handler, and themeUpdater is posted on attach and on each theme key change.
 * secondUpdater is created only while the static secondsActive flag is false and is reposted on
 * ticks only when the clock's centre is on screen. Visibility and detach callbacks undo the
 * registrations and the pending time and theme posts, and a tap starts the clock app chosen by
 * findClockAppIntent, if one was found.
 */
package com.jallevia.widget.clock;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.model.x.launcher.R;
import com.jallevia.launcher.IconCache;
import com.jallevia.launcher.LauncherAppState;
import com.jallevia.widget.OSBasicWidget;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionReceiver;
import unnamed.ClockUpdater;
import unnamed.ColorScheme;
import unnamed.DispatchRunnable2;
import unnamed.TimeListener;
import unnamed.TimeTickRegistry;

public class ClockView extends OSBasicWidget implements TimeListener, View.OnClickListener {
    public ImageView dialImage;
    public ImageView dialBackImage;
    public ImageView hourHand;
    public ImageView minuteHand;
    public ImageView secondHand;
    public View frameView;
    /**
     * Registered in onAttachedToWindow for the action_clock_view_update broadcast and unregistered
     * on detach.
     */
    public final ActionReceiver timeReceiver = new ActionReceiver(this,7);
    /**
     * Empty until setCustomThemeKey stores a key and reposts themeUpdater.
     */
    public String customThemeKey = "";
    public final ClockUpdater themeUpdater = new ClockUpdater(this,0);
    public final ClockUpdater timeUpdater = new ClockUpdater(this,1);
    public final Handler handler = new Handler();
    public DispatchRunnable2 secondUpdater;
    /**
     * Static, so one setting covers every clock view; false lets the second updater be created and
     * posted.
     */
    public static boolean secondsActive = false;
    /**
     * Display size taken in init, used by onTimeChange to test whether the clock's centre is on
     * screen.
     */
    public int screenWidth,screenHeight;
    /**
     * Field initialisers run after the superclass constructor, so getContext() is already set; the
     * value is null when no listed clock activity is installed and exported.
     */
    public final Intent launchIntent = findClockAppIntent(getContext());

    public ClockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both the widget and its second hand send taps to onClick.
        setOnClickListener(this);
        secondHand.setOnClickListener(this);
    }

    /**
     * Each candidate is probed with getActivityInfo; a missing package throws
     * NameNotFoundException and is skipped, while each exported match overwrites the intent's
     * component. So when two listed apps are installed, the one later in the list is launched;
     * repeated entries only repeat a probe.
     */
    public static Intent findClockAppIntent(Context context) {
            PackageManager pm = context.getPackageManager();
            boolean result = false;
            Intent systemClockIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            // Known clock apps; the last exported one found is used
            List<ComponentName> clocks = new ArrayList<>();
            clocks.add(new ComponentName("com.htc.android.worldclock", "com.htc.android.worldclock.WorldClockTabControl"));
            clocks.add(new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClockTabActivity"));
            clocks.add(new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClockTabActivity"));
            clocks.add(new ComponentName("com.google.android.deskclock", "com.android.deskclock.DeskClock"));
            clocks.add(new ComponentName("com.motorola.blur.alarmclock",  "com.motorola.blur.alarmclock.AlarmClock"));
            clocks.add(new ComponentName("com.sec.android.app.clockpackage","com.sec.android.app.clockpackage.ClockPackage"));
            clocks.add(new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClock"));
            clocks.add(new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClock"));
            clocks.add(new ComponentName("com.android.alarmclock", "com.android.alarmclock.AlarmClock"));
            clocks.add(new ComponentName("com.google.android.deskclock", "com.android.deskclock.AlarmClock"));
            clocks.add(new ComponentName("com.android.deskclock", "com.android.deskclock.AlarmsMainActivity"));
            clocks.add(new ComponentName("com.lge.alarm", "com.lge.alarm.Super_Clock"));
            clocks.add(new ComponentName("com.lge.clock", "com.lge.clock.Clock"));
            clocks.add(new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClockMainActivity"));
            clocks.add(new ComponentName("com.android.BBKClock", "com.android.BBKClock.Timer"));
            clocks.add(new ComponentName("com.yulong.android.xtime", "yulong.xtime.ui.main.XTimeActivity"));

            for (int i = 0; i < clocks.size(); i++) {
                try {
                    ComponentName cn = clocks.get(i);
                    ActivityInfo aInfo = pm.getActivityInfo(cn,PackageManager.GET_META_DATA);
                    if (aInfo != null && aInfo.exported) {
                        systemClockIntent.setComponent(cn);
                        result = true;
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
            // result turns true on any exported match; otherwise null is returned and onClick does
            // nothing.
            if (result) {
                return systemClockIntent;
            }
            return null;
    }
    /**
     * Writes the shared static flag: false shows the second hand and posts secondUpdater, creating
     * it if needed, while true removes its callbacks and drops it so onTimeChange no longer
     * reposts it.
     */
    public final void setSecondsActive(boolean active) {
        secondsActive = active;
        if (!secondsActive) {
            secondHand.setVisibility(VISIBLE);
            if (secondUpdater == null) {
                secondUpdater = new DispatchRunnable2(this,10);
            }
            if (secondUpdater != null) {
                post(secondUpdater);
            }
        } else {
            removeCallbacks(secondUpdater);
            secondUpdater = null;
        }
    }

    @Override
    public String getTitle() {
        return null;
    }
    @Override
    public final void init() {
        super.init();

        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        mWidgetContainer.setStartColor(Color.TRANSPARENT);
        mWidgetContainer.setEndColor(Color.TRANSPARENT);

        LayoutInflater.from(getContext()).inflate(R.layout.clock_widget, mWidgetContainer);

        int horizontalPadding = (int) getResources().getDimension(R.dimen.clock_padding_left_right);
        int verticalPadding = (int) getResources().getDimension(R.dimen.clock_padding_top_bottom);
        // Padding comes from dimension resources, truncated to whole pixels.
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        dialImage = (ImageView) findViewById(R.id.clock_dial);
        dialBackImage = (ImageView) findViewById(R.id.clock_dial_2);
        hourHand = (ImageView) findViewById(R.id.clock_hour);
        minuteHand = (ImageView) findViewById(R.id.clock_minute);
        secondHand = (ImageView) findViewById(R.id.clock_second);
        frameView = findViewById(R.id.clock_frame);
        // Empty lists are passed on when the icon cache has no colour scheme.
        ArrayList primaryColors = new ArrayList<>();
        ArrayList secondaryColors = new ArrayList<>();
        IconCache cache = LauncherAppState.INSTANCE.getNoCreate().getIconCache();
        ColorScheme scheme = cache.getColorScheme();
        if (scheme != null) {
            primaryColors = scheme.primaryColors;
            secondaryColors = scheme.secondaryColors;
        }
        cache.getIconPackConfig().setupIconPack(getContext(), primaryColors, secondaryColors);
    }

    @Override
    public final void onAttachedToWindow() {
        // An immediate time update puts the hands right as soon as the view appears.
        if (handler != null && timeUpdater != null) {
            handler.post(timeUpdater);
        }
        if (handler != null && themeUpdater != null) {
            // Removing first means repeated attaches do not stack pending theme updates.
            handler.removeCallbacks(themeUpdater);
            handler.post(themeUpdater);
        }
        if (!secondsActive) {
            if (secondUpdater == null) {
                secondUpdater = new DispatchRunnable2(this,10);
            }
            // The first second update waits 2000 ms after attaching.
            postDelayed(secondUpdater,2000L);
        }
        TimeTickRegistry.register(getContext(), this);
        // Exported, so the broadcast is accepted from other apps too.
        ContextCompat.registerReceiver(getContext(), timeReceiver, new IntentFilter("action_clock_view_update"), ContextCompat.RECEIVER_EXPORTED);
        super.onAttachedToWindow();
    }

    @Override
    public final void onClick(View v) {
        // Exceptions from startActivity, such as for an app removed since construction, are
        // swallowed so a tap cannot crash the launcher.
        if (launchIntent != null) {
            try {
                Context launcherContext = getContext();
                launcherContext.startActivity(launchIntent);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Date changes need no work here; the hands follow time ticks.
     */
    @Override
    public final void onDateChange() {
    }

    @Override
    public final void onDetachedFromWindow() {
        TimeTickRegistry.unregister(this);
        try {
            // unregisterReceiver throws when the receiver is not registered, so that error is
            // ignored.
            getContext().unregisterReceiver(timeReceiver);
        } catch (Exception e) {
        }
        if (handler != null && themeUpdater != null) {
            handler.removeCallbacks(themeUpdater);
        }
        if (handler != null && timeUpdater != null) {
            handler.removeCallbacks(timeUpdater);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Example: a 400 by 300 container is remeasured as exactly 300 by 300, so the dial stays
        // square.
        int mMinSize = Math.min(mWidgetContainer.getMeasuredWidth(), mWidgetContainer.getMeasuredHeight());

        mWidgetContainer.measure(
                MeasureSpec.makeMeasureSpec(mMinSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mMinSize, MeasureSpec.EXACTLY));

        FrameLayout.LayoutParams param =
                (FrameLayout.LayoutParams) mWidgetContainer.getLayoutParams();
        // Centres the square container with no top offset; the new parameters take effect at the
        // next layout.
        param.gravity = Gravity.CENTER;
        param.topMargin = 0;
    }


    @Override
    public final void onTimeChange() {
        //Change the time every Minute or when Widget is first viewed
        if (handler != null && timeUpdater != null) {
            // Each tick redraws the hands, then the second updater is stopped and restarted only
            // if the view's centre lies on screen.
            handler.post(timeUpdater);
            if (secondUpdater != null) {
                removeCallbacks(secondUpdater);
                int[] location = new int[2];
                this.getLocationInWindow(location);
                // Centre in window coordinates: a 300 px wide view whose left edge is at -100 has
                // its centre at 50, inside the screen, so it is posted; with the left edge at -400
                // the centre is -250 and the updater stays stopped.
                location[0] = location[0] + getWidth() / 2;
                location[1] = location[1] + getHeight() / 2;
                if (location[0] > 0 && location[0] <= this.screenWidth
                    && location[1] > 0 && location[1] <= this.screenHeight) {
                    post(secondUpdater);
                }
            }
        }
    }

    @Override
    public final void onTimeTick() {
        // Ticks and explicit time changes take the same path.
        this.onTimeChange();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        Handler localHandler = handler;
        ClockUpdater localUpdater = timeUpdater;
        // VISIBLE posts an update and registers for ticks again, GONE unregisters and drops
        // pending time updates, and INVISIBLE changes nothing.
        if (visibility == VISIBLE) {
            if (localUpdater != null && localHandler != null) {
                localHandler.post(localUpdater);
                TimeTickRegistry.register(getContext(), this);
            }
        } else if (GONE == visibility && localUpdater != null && localHandler != null) {
            TimeTickRegistry.unregister(this);
            localHandler.removeCallbacks(localUpdater);
        }
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public final void removeSecondUpdate() {
        // Only pending posts are removed; the updater is kept, so onTimeChange can post it again.
        if (secondUpdater != null) {
            removeCallbacks(secondUpdater);
        }
    }

    /**
     * Replaces any pending theme update with a fresh one so the newest key is applied once.
     */
    public void setCustomThemeKey(String themeKey) {
        customThemeKey = themeKey;
        if (handler != null && themeUpdater != null) {
            handler.removeCallbacks(themeUpdater);
            handler.post(themeUpdater);
        }
    }


}
