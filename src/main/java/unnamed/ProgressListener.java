package unnamed;

import com.galnerel.edit.studio.bean.Shadow;
import com.galnerel.edit.studio.views.SeekbarContainerView;

/**
 * Value listener picked by kind: 17 edits the shadow of a shadow page from its seek bars (by the
 * bar's type), 4 takes the colour picked for a clock.
 */
public final class ProgressListener {
    public final Object owner;
    public final int kind;
    public int value;

    /** A listener that only keeps the last value (kind 0). */
    public ProgressListener(Object owner) {
        this(owner, 0);
    }

    public ProgressListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** A bar moved: offsets are stored as (progress - 16) / 100, the rest as the progress. */
    public void onBarChanged(SeekbarContainerView bar, int progress) {
        value = progress;
        if (kind != 17 || bar.type == null) {
            return;
        }
        Shadow shadow = ((BaseBottomFragment) owner).getShadow();
        switch (bar.type) {
            case "horizon_dist":
                shadow.setOffsetX((progress - 16) / 100.0f);
                break;
            case "vertical_dist":
                shadow.setOffsetY((progress - 16) / 100.0f);
                break;
            case "opacity":
                shadow.setOpacity(progress);
                break;
            case "radius":
                shadow.setRadius(progress);
                break;
            default:
        }
    }

    /** A colour was picked. */
    public void onColorSelected(int color) {
        value = color;
    }
}
