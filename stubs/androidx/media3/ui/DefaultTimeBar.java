// Stand-in for media3 UI's DefaultTimeBar (androidx.media3, not served): a seek bar whose scrubbing listeners hear when a scrub stops.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;

import java.util.concurrent.CopyOnWriteArraySet;

public class DefaultTimeBar extends View {
    /** TimeBar.OnScrubListener: told when a scrub ends, and whether it was cancelled. */
    public interface OnScrubListener {
        void onScrubStop(DefaultTimeBar timeBar, long position, boolean canceled);
    }

    private final CopyOnWriteArraySet<OnScrubListener> listeners = new CopyOnWriteArraySet<>();
    public boolean scrubbing;
    public long scrubPosition;

    public DefaultTimeBar(Context context) {
        super(context);
    }

    public void addListener(OnScrubListener listener) {
        listeners.add(listener);
    }

    /** Ends a scrub in progress; listeners hear the position and whether it was cancelled. */
    public void stopScrubbing(boolean canceled) {
        if (!scrubbing) {
            return;
        }
        scrubbing = false;
        setPressed(false);
        for (OnScrubListener listener : listeners) {
            listener.onScrubStop(this, scrubPosition, canceled);
        }
        invalidate();
    }
}
