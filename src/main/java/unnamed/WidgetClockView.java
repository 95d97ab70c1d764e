package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** An analog clock widget: three hands turned once a second to the device's time. */
public class WidgetClockView extends FrameLayout {
    public final View hourHand;
    public final View minuteHand;
    public final View secondHand;
    private final UiTaskRunnable update = new UiTaskRunnable(this, 9);
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            update.run();
            postDelayed(this, 1000L);
        }
    };

    public WidgetClockView(Context context) {
        super(context);
        this.hourHand = addHand(context, 0xFF000000);
        this.minuteHand = addHand(context, 0xFF000000);
        this.secondHand = addHand(context, 0xFFFF3B30);
    }

    private View addHand(Context context, int color) {
        View hand = new View(context);
        hand.setBackgroundColor(color);
        addView(hand, new LayoutParams(4, LayoutParams.MATCH_PARENT));
        return hand;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(this.tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this.tick);
        super.onDetachedFromWindow();
    }
}
