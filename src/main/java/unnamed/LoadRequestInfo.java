package unnamed;

import android.widget.ImageView;

/** What an image request loaded (its URL) and into which view. */
public final class LoadRequestInfo {
    public final String model;
    public final ImageView target;

    public LoadRequestInfo(String model, ImageView target) {
        this.model = model;
        this.target = target;
    }
}
