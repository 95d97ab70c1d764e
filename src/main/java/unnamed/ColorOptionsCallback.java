package unnamed;

import java.util.List;

/** The colour options of the theme picker, once loaded. */
public interface ColorOptionsCallback {
    void onOptionsLoaded(List options);
}
