package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Icon studio panel for the logo layer; its sliders (SettingsBridge kind 0) edit getLogo(). */
public class LogoEditPanel extends FrameLayout {
    private final Logo logo = new Logo();

    public LogoEditPanel(Context context) {
        super(context);
    }

    public Logo getLogo() {
        return logo;
    }

    /** Shift from the icon centre, as fractions of the icon size. */
    public static final class Offset {
        public float dx;
        public float dy;
    }

    /** The logo layer: offset, rotation in degrees and size as a fraction of the icon. */
    public static final class Logo {
        public final Offset offset = new Offset();
        public float rotation;
        public float size = 1.0f;

        public void setSize(float size) {
            this.size = size;
        }

        @Override
        public String toString() {
            return "Logo(dx=" + offset.dx + ", dy=" + offset.dy + ", rotation=" + rotation + ", size=" + size + ")";
        }
    }
}
