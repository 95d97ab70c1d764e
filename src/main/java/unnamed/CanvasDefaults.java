package unnamed;

import android.graphics.Canvas;

/** Compose ui-graphics' AndroidCanvas_androidKt: a bitmap-less canvas to record against. */
public final class CanvasDefaults {
    public static final Canvas emptyCanvas = new Canvas();
}
