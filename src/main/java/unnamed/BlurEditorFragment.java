package unnamed;

import com.galnerel.edit.studio.bean.Blur;

/** The editor page of the blur layer: its size, offset and angle bars (MultiTypeHolder 23). */
public class BlurEditorFragment extends BaseBottomFragment {
    public Blur blur = new Blur();

    public BlurEditorFragment() {
        sliders = new String[]{"scale", "horizon_dist", "vertical_dist", "angle"};
        sliderListener = new MultiTypeHolder(this, 23);
    }

    public final Blur getBlur() {
        return blur;
    }
}
