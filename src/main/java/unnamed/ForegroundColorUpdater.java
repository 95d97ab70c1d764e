/*
 * Holds three text views and one colour, and when run gives all three that colour; as a Runnable
 * it can be posted so the three updates happen together on whichever thread runs it.
 */
package unnamed;

import android.widget.TextView;

/** Gives three of a themed widget's texts one colour in one update. */
public final class ForegroundColorUpdater implements Runnable {
    public final TextView first;
    public final int color;
    public final TextView second;
    public final TextView third;

    public ForegroundColorUpdater(ThemeColorScheme widget, TextView first, int color, TextView second, TextView third) {
        this.first = first;
        this.color = color;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        first.setTextColor(color);
        second.setTextColor(color);
        third.setTextColor(color);
    }
}
