/*
 * Holds three bar views in a frame as a clock's hands, and only creates and colours them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** An analog clock face: three hands, turned to the time by UiTaskRunnable 9 (TimerWidgetView ticks it). */
public class WidgetClockView extends FrameLayout {
    public final View hourHand;
    public final View minuteHand;
    public final View secondHand;

    public WidgetClockView(Context context) {
        super(context);
        this.hourHand = addHand(context, 0xFF000000);
        this.minuteHand = addHand(context, 0xFF000000);
        this.secondHand = addHand(context, 0xFFFF3B30);
    }

    private View addHand(Context context, int color) {
        View hand = new View(context);
        hand.setBackgroundColor(color);
        // Each hand is 4 pixels wide and spans the frame's height, and with no gravity set all
        // three sit at the frame's top-left.
        addView(hand, new LayoutParams(4, LayoutParams.MATCH_PARENT));
        return hand;
    }
}
