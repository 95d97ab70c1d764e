package unnamed;

import com.galnerel.edit.studio.bean.Shadow;

/** The editor page of the logo's long shadow: its angle, radius and opacity bars (MultiTypeHolder). */
public class ShadowEditorFragment extends BaseBottomFragment {
    public Shadow shadow = new Shadow();

    public ShadowEditorFragment() {
        sliders = new String[]{"angle", "radius", "opacity"};
        sliderListener = new MultiTypeHolder(this, 24);
    }

    @Override
    public final Shadow getShadow() {
        return shadow;
    }
}
