package unnamed;

import androidx.fragment.app.DialogFragment;

/** Bottom sheet of the icon editor's tools. */
public class BaseBottomFragment extends DialogFragment {
}
