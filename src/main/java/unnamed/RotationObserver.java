package unnamed;

import android.os.Handler;

/** Redraws the auto-rotate switch's icon when the rotation setting changes. */
public final class RotationObserver extends BrightnessObserver {
    public RotationObserver(BrightnessTiltSwitch owner, Handler handler, int kind) {
        super(owner, handler, kind);
    }
}
