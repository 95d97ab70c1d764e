package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Icon studio panel for the icon border; its sliders (SettingsBridge) edit getBorder(). */
public class BorderEditPanel extends FrameLayout {
    private final Border border = new Border();

    public BorderEditPanel(Context context) {
        super(context);
    }

    public Border getBorder() {
        return border;
    }

    /** The border's fill; opacity runs 0..100. */
    public static final class Fill {
        public float opacity = 100f;

        public void setOpacity(float opacity) {
            this.opacity = opacity;
        }
    }

    /** The icon border: width as a fraction of the icon size, and its fill. */
    public static final class Border {
        public final Fill fill = new Fill();
        public float width;

        public void setWidth(float width) {
            this.width = width;
        }
    }
}
