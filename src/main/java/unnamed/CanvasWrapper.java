package unnamed;

import android.graphics.Canvas;

// A canvas wrapped for drawing: Compose's AndroidCanvas over the platform canvas of the pass.
public final class CanvasWrapper implements DrawCallback {
    public Canvas nativeCanvas;
}
