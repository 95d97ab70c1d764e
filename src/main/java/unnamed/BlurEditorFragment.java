package unnamed;

import com.galnerel.edit.studio.bean.Blur;

/** The editor page of the blur layer. */
public class BlurEditorFragment extends BaseBottomFragment {
    public Blur blur = new Blur();

    public final Blur getBlur() {
        return blur;
    }
}
