/*
 * Hosts a WidgetClockView and, once attached, posts a DelayedTask of kind 0 built on this view.
 * Detaching removes that task again. A UiTaskRunnable of kind 9 on the clock and a main-looper
 * handler are exposed as fields.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** An analog clock widget whose hands move once a second while it is attached (DelayedTask 0). */
public class TimerWidgetView extends FrameLayout {
    public final WidgetClockView clock;
    public final Handler tickHandler = new Handler(Looper.getMainLooper());
    public final UiTaskRunnable tickTask;
    private final DelayedTask loop = new DelayedTask(this, 0);

    public TimerWidgetView(Context context) {
        super(context);
        this.clock = new WidgetClockView(context);
        this.tickTask = new UiTaskRunnable(this.clock, 9);
        addView(this.clock);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(this.loop);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending callbacks are removed before detaching, so the posted loop stops once the view
        // leaves the window.
        removeCallbacks(this.loop);
        super.onDetachedFromWindow();
    }
}
