package unnamed;

import android.app.Activity;

/** Hands the loaded free-style styles back to the style picker screen. */
public final class CropPhotoListener {
    public final Activity activity;

    public CropPhotoListener(Activity activity) {
        this.activity = activity;
    }
}
