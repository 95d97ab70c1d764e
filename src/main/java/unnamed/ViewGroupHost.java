package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

/** Compose ui-graphics' DrawChildContainer: holds the layers' views and draws one on request, not in its own pass. */
public class ViewGroupHost extends ViewGroup {
    public ViewGroupHost(Context context) {
        super(context);
    }

    public void drawLayerChild(DrawCallback canvas, View child, long drawingTime) {
        drawChild(((CanvasWrapper) canvas).nativeCanvas, child, drawingTime);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The layers draw where their owners draw them.
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each layer view is laid out by its layer.
    }
}
