/*
 * Watches a system setting and, on each change, shows the owner's icon for its current state,
 * taken from mSwitchIcons at index getState().
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/** Redraws a switch's icon when its system setting changes. */
public class BrightnessObserver extends ContentObserver {
    public final BrightnessTiltSwitch owner;
    public final int kind;

    public BrightnessObserver(BrightnessTiltSwitch owner, Handler handler, int kind) {
        super(handler);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Until the switch view exists there is nothing to redraw.
        if (owner.mImageViewSwitch != null) {
            owner.mImageViewSwitch.setImageResource(owner.mSwitchIcons[owner.getState()]);
        }
    }
}
