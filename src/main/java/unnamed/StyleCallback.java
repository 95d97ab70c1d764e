package unnamed;

import java.util.ArrayList;

/** Told the styles loaded. */
public interface StyleCallback {
    void onStylesLoaded(ArrayList styles);
}
