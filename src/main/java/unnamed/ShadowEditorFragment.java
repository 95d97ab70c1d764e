package unnamed;

import com.galnerel.edit.studio.bean.Shadow;

/** The editor page of a layer's shadow (angle, radius, opacity). */
public class ShadowEditorFragment extends BaseBottomFragment {
    public Shadow shadow = new Shadow();

    @Override
    public final Shadow getShadow() {
        return shadow;
    }
}
