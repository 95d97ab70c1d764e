package unnamed;

import android.widget.ImageView;

import com.tortadex.clock.ClockColorActivity;

/** One colour of the clock colour screen: its index in the mode's colours and its swatch. */
public final class ClockColorItem {
    public final ClockColorActivity activity;
    public final int index;
    public final ImageView colorView;

    public ClockColorItem(ClockColorActivity activity, int index, ImageView colorView) {
        this.activity = activity;
        this.index = index;
        this.colorView = colorView;
    }
}
