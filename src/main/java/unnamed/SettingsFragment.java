package unnamed;

/** The logo layer's settings panel: offset, scale, opacity and angle sliders. */
public class SettingsFragment extends StylePanel {
    public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
        return getListAdapter();
    }

    /** The icon studio's settings that this panel's switches edit. */
    public IconLanguage3 getConfig() {
        return ThemeHelper.studioConfig(requireContext());
    }
}
