package unnamed;

import android.view.View;

/** A widget view and the callback told its status; no callback means nobody listens. */
public final class WidgetController {
    public final View view;
    public StatusCallback callback;

    public WidgetController(View view) {
        this.view = view;
    }

    /** Told whether the widget's source is active. */
    public interface StatusCallback {
        void onStatus(boolean active);
    }
}
