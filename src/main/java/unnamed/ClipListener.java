package unnamed;

import android.app.Activity;

/** Told how a video clip job failed; the clip screen shows it (ViewAdapterHolder.showError). */
public final class ClipListener {
    public final Activity activity;

    public ClipListener(Activity activity) {
        this.activity = activity;
    }

    public void onError(Exception e) {
        new ViewAdapterHolder(activity, 0).showError(e);
    }
}
