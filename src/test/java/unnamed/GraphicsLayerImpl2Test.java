/*
 * Tests GraphicsLayerImpl2, a graphics layer backed by a GraphicsView that it adds to a
 * ViewGroupHost. Layer setters are expected to land on the view's own properties.
 * discardDisplayList detaches the view; record reattaches it and stores a block that runs when the
 * view draws. Clipping is settled at draw time: to the bounds while there is no outline, and to
 * the outline once one is set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GraphicsLayerImpl2Test {
    final ViewGroupHost container = new ViewGroupHost(RuntimeEnvironment.getApplication());
    final GraphicsLayerImpl2 layer = new GraphicsLayerImpl2(container);
    final GraphicsView view = layer.graphicsView;

    /**
     * Width goes in the high 32 bits and height in the low 32. The height must not be negative,
     * since a negative int would sign-extend over the width bits; for example, size(100, 50) is
     * (100L << 32) | 50.
     */
    static long size(int width, int height) {
        return ((long) width << 32) | height;
    }

    @Test
    public void viewLayerForwardsItsPropertiesToItsView() {
        assertSame(container, view.getParent());
        layer.setAlpha(0.5f);
        layer.setTranslationX(7f);
        layer.setRotationZ(30f);
        layer.setScaleY(2f);
        layer.setCameraDistance(8f);
        assertEquals(0.5f, view.getAlpha(), 0f);
        assertEquals(7f, view.getTranslationX(), 0f);
        assertEquals(30f, view.getRotation(), 0f);
        assertEquals(2f, view.getScaleY(), 0f);
        // Unlike the other properties, the camera distance is compared with a tolerance rather
        // than exactly.
        assertEquals(8f, layer.getCameraDistance(), 0.01f);
        layer.discardDisplayList();
        assertNull(view.getParent());
    }

    @Test
    public void positionLaysOutOnceAndThenOnlyOffsets() {
        // The first call lays the view out at left 10, top 20 with a 100x50 size, giving right 110
        // and bottom 70.
        layer.setPosition(10, 20, size(100, 50));
        assertEquals(new Rect(10, 20, 110, 70), new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
        // Same size with a new origin: the view moves by (5, -2) and stays 100x50.
        layer.setPosition(15, 18, size(100, 50));
        assertEquals(new Rect(15, 18, 115, 68), new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
        // OffsetHelper.pack builds the packed pair that the layer reads as pivot x and y.
        layer.setPivotOffset(OffsetHelper.pack(3f, 4f));
        assertEquals(3f, view.getPivotX(), 0f);
        assertTrue(view.isPivotSet());
        // An unspecified pivot goes back to the centre.
        layer.setPivotOffset(OffsetHelper.pack(Float.NaN, Float.NaN));
        assertFalse(view.isPivotSet());
    }

    @Test
    public void layerTypeAndClippingFollowTheLayersRules() {
        // Strategy 2 leaves the view without a layer and turns off overlapping rendering; strategy
        // 1 gives it a hardware layer.
        layer.setLayerType(2);
        assertEquals(View.LAYER_TYPE_NONE, view.getLayerType());
        assertFalse(view.hasOverlappingRendering());
        layer.setLayerType(1);
        assertEquals(View.LAYER_TYPE_HARDWARE, view.getLayerType());
        // Without an outline, clipping is to the bounds, applied at the next draw.
        layer.setPosition(0, 0, size(40, 30));
        layer.setClipToOutline(true);
        // draw reads the platform canvas from nativeCanvas, so it has to be set.
        CanvasWrapper canvas = new CanvasWrapper();
        canvas.nativeCanvas = new Canvas();
        layer.draw(canvas);
        // The clip bounds equal the 40x30 size set at 433.
        assertEquals(new Rect(0, 0, 40, 30), view.getClipBounds());
        assertFalse(view.getClipToOutline());
        // With an outline, the view clips to it instead.
        Outline outline = new Outline();
        outline.setRect(0, 0, 40, 30);
        layer.setOutline(outline, size(40, 30));
        layer.draw(canvas);
        assertTrue(view.getClipToOutline());
        // Once an outline is given, bounds clipping is dropped: the clip bounds become null and
        // clipToOutline is on.
        assertNull(view.getClipBounds());
    }

    @Test
    public void recordedBlockDrawsOnTheViewsCanvas() {
        layer.discardDisplayList();
        List<Canvas> drawnOn = new ArrayList<>();
        DrawScopeHolder scope = new DrawScopeHolder();
        // The block pulls the platform Canvas out of the scope, so the test can see which canvas
        // it drew on.
        layer.record(null, LayoutDirectionHolder.Ltr, scope, s -> drawnOn.add(((CanvasWrapper) ((DrawScopeHolder) s).canvas).nativeCanvas));
        // Recording puts a discarded view back into the container.
        assertSame(container, view.getParent());
        Canvas canvas = new Canvas();
        view.draw(canvas);
        // Drawing the view runs the recorded block exactly once, on the same canvas passed to
        // View.draw.
        assertEquals(List.of(canvas), drawnOn);
    }
}
