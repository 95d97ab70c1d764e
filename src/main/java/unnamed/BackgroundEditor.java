package unnamed;

import com.galnerel.edit.studio.bean.Background;

/** The editor page of the background's shape: its size, angle and offset bars (TypedDelegate). */
public class BackgroundEditor extends BaseBottomFragment {
    public Background background = new Background();

    public BackgroundEditor() {
        sliders = new String[]{"scale", "angle", "horizon_dist", "vertical_dist"};
        sliderListener = new TypedDelegate(this, 0);
    }

    public final Background getBackground() {
        return background;
    }
}
