package unnamed;

import androidx.fragment.app.o;

/** A fragment whose activity closes once its apply succeeds. */
public class ClosingFragment extends o {
}
