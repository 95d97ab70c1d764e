package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

/** The fragment manager of a whole (AppCompat) activity. */
public final class SupportFragmentManager extends FragmentManager {
    public SupportFragmentManager(Activity activity) {
        super(activity);
    }
}
