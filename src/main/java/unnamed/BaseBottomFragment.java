package unnamed;

import androidx.fragment.app.DialogFragment;

import com.galnerel.edit.studio.bean.Shadow;

/** Bottom sheet of the icon editor's tools. */
public class BaseBottomFragment extends DialogFragment {
    /** The shadow this page edits; only shadow pages have one. */
    public Shadow getShadow() {
        throw new IllegalStateException(getClass().getSimpleName() + " edits no shadow");
    }
}
