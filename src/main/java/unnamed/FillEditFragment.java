package unnamed;

import com.galnerel.edit.studio.bean.Style;

/** The editor page of a layer's fill. */
public class FillEditFragment extends BaseBottomFragment {
    public Style style = new Style();

    public final Style getStyle() {
        return style;
    }
}
