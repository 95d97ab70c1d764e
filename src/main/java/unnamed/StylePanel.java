package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** An icon studio tool panel: the layer style its sliders edit and the list of its options. */
public abstract class StylePanel extends BaseBottomFragment {
    public LayerStyle style = new LayerStyle();
    /** The panel's options, such as preset shapes or textures. */
    private final PresetAdapter listAdapter = new PresetAdapter(0);

    public LayerStyle getStyle() {
        return style;
    }

    public RecyclerView.Adapter getListAdapter() {
        return listAdapter;
    }
}
