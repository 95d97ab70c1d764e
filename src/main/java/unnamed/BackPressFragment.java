package unnamed;

import androidx.fragment.app.Fragment;

/** A page whose back button goes back in its activity. */
public class BackPressFragment extends Fragment {
}
