// Stand-in for media3 UI's DefaultTimeBar (androidx.media3, not served): a seek bar whose scrub can be stopped.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;

public class DefaultTimeBar extends View {
    public boolean scrubbing;

    public DefaultTimeBar(Context context) {
        super(context);
    }

    /** Ends a scrub in progress. */
    public void stopScrubbing(boolean canceled) {
        if (!scrubbing) {
            return;
        }
        scrubbing = false;
        setPressed(false);
        invalidate();
    }
}
