package unnamed;

import android.app.Activity;
import android.util.Log;

/** Told how a video clip job ended; success is shown by the clip screen. */
public final class ClipListener {
    public final Activity activity;
    public Exception error;

    public ClipListener(Activity activity) {
        this.activity = activity;
    }

    public void onError(Exception e) {
        error = e;
        Log.e("VideoClip", "clip failed", e);
    }
}
