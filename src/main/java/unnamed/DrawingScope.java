/*
 * Keeps a platform canvas and its packed size in a CompositeContext reached through drawParams.
 * getSize reads the size back from that context, and helpers such as DrawUtils.drawCircle reach
 * the canvas the same way.
 */
package unnamed;

import android.graphics.Canvas;

/** Compose's DrawScope over a platform canvas of a packed size. */
public final class DrawingScope {
    public final DrawParams drawParams;

    public DrawingScope(Canvas canvas, long size) {
        drawParams = new DrawParams(new CompositeContext(canvas, size));
    }

    public long getSize() {
        return drawParams.context.getSize();
    }

    public static final class DrawParams {
        public final CompositeContext context;

        DrawParams(CompositeContext context) {
            this.context = context;
        }
    }
}
