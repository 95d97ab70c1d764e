package unnamed;

import android.graphics.Canvas;

/** Compose ui-graphics' PlaceholderCanvas: a canvas with no bitmap that a layer records against. */
public final class EmptyCanvas extends Canvas {
}
