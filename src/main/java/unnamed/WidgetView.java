package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevia.launcher.databinding.ClockWidgetIos4x4BindingImpl;

/**
 * An iOS-style home screen widget. A tap starts launchIntent. While attached it checks once a
 * second whether its centre is on screen and, if so, runs visibleAction to redraw its time.
 * The base widget shows the four world clocks.
 */
public class WidgetView extends FrameLayout {
    public Intent launchIntent;
    public final int screenWidth;
    public final int screenHeight;
    public Runnable visibleAction;
    public ClockWidgetIos4x4BindingImpl binding;
    public final TextView hourText;
    public final TextView minuteText;
    public final TextView dayText;
    public final TextView dateText;
    private final Handler ticker = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            new TaskRunnable3(WidgetView.this, checkKind()).run();
            ticker.postDelayed(this, 1000L);
        }
    };

    public WidgetView(Context context) {
        super(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        this.hourText = new TextView(context);
        this.minuteText = new TextView(context);
        this.dayText = new TextView(context);
        this.dateText = new TextView(context);
        setOnClickListener(new ClickDispatcher(this, 23));
        if (getClass() == WidgetView.class) {
            this.binding = new ClockWidgetIos4x4BindingImpl(context);
            addView(this.binding.root);
            this.tickTask = new UiTaskRunnable(this, 11);
            this.visibleAction = this.tickTask;
        } else {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            LinearLayout time = new LinearLayout(context);
            time.addView(this.hourText);
            time.addView(this.minuteText);
            column.addView(time);
            column.addView(this.dayText);
            column.addView(this.dateText);
            addView(column);
        }
    }

    /** The TaskRunnable3 case that checks this widget is on screen: 9 here, 8 for a preview. */
    int checkKind() {
        return 9;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.ticker.post(this.tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        this.ticker.removeCallbacks(this.tick);
        super.onDetachedFromWindow();
    }

    // The per-second tick (DelayedTask 1): tickTask, posted to tickHandler.
    public final Handler tickHandler = this.ticker;
    public UiTaskRunnable tickTask;
}
