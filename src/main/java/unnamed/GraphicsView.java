/*
 * Draws a Compose graphics layer through an Android View: onDraw points the shared canvas wrapper
 * at the view's canvas, runs the draw state against the draw scope, then restores the wrapper's
 * earlier canvas. The view's outline comes from the outline field.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Compose ui-graphics' ViewLayer view: runs the layer's draw block on its canvas, with the layer's outline. */
public final class GraphicsView extends View {
    private final CanvasHolder canvasHolder;
    public DensityScope density;
    public LayoutDirectionHolder layoutDirection;
    public DrawStateHolder drawState;
    public DrawScopeHolder drawScope;
    public Outline outline;
    private boolean canUseCompositingLayer;

    public GraphicsView(ViewGroupHost container, CanvasHolder canvasHolder, CanvasParams params) {
        super(container.getContext());
        this.canvasHolder = canvasHolder;
        // The provider reads the field each time it is asked, so a new outline applies at the next
        // outline update; while the field is null the target is left unchanged.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline target) {
                if (outline != null) {
                    target.set(outline);
                }
            }
        });
    }

    public void setCanUseCompositingLayer$ui_graphics_release(boolean canUse) {
        canUseCompositingLayer = canUse;
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Android uses this to decide whether alpha needs an offscreen layer; here it follows the
        // flag from the setter above.
        return canUseCompositingLayer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no draw state, nothing is drawn and the wrapper is not touched.
        if (drawState == null) {
            return;
        }
        CanvasWrapper wrapper = canvasHolder.wrapper;
        Canvas previous = wrapper.nativeCanvas;
        wrapper.nativeCanvas = canvas;
        drawScope.canvas = wrapper;
        drawState.invoke(drawScope);
        // Restoring the earlier canvas lets the shared wrapper go on serving other draws.
        wrapper.nativeCanvas = previous;
    }
}
