/*
 * Tests GraphicsLayerImpl, a layer whose properties are held in a platform RenderNode exposed as
 * renderNode. Setters are read back from that node. draw runs a block that receives CanvasParams,
 * whose renderer carries the canvas, the layout direction and the size. Clipping is kept in two
 * flags that switch from bounds to outline once an outline is set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Outline;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraphicsLayerImplTest {
    final GraphicsLayerImpl layer = new GraphicsLayerImpl();

    @Test
    public void renderNodeLayerTakesItsPropertiesAndRecordsItsBlock() {
        layer.setAlpha(0.25f);
        layer.setTranslationY(9f);
        // The packed size puts width 30 in the high bits and height 20 in the low bits; the node's
        // top is the y argument, 6.
        layer.setPosition(4, 6, ((long) 30 << 32) | 20);
        assertEquals(0.25f, layer.renderNode.getAlpha(), 0f);
        assertEquals(9f, layer.renderNode.getTranslationY(), 0f);
        assertEquals(30, layer.renderNode.getWidth());
        assertEquals(6, layer.renderNode.getTop());
        List<Object> drawnWith = new ArrayList<>();
        DrawScopeHolder scope = new DrawScopeHolder();
        // The block returns null because its type requires a return value.
        layer.draw(null, LayoutDirectionHolder.Rtl, scope, params -> {
            Renderer renderer = ((CanvasParams) params).renderer;
            drawnWith.add(((CanvasWrapper) renderer.canvas).nativeCanvas);
            drawnWith.add(renderer.layoutDirection);
            return null;
        });
        assertTrue(drawnWith.get(0) instanceof Canvas);
        assertSame(LayoutDirectionHolder.Rtl, drawnWith.get(1));
        // The renderer's size is the layer size as floats, (30, 20), packed with OffsetHelper.
        assertEquals(OffsetHelper.pack(30f, 20f), layer.canvasParams.renderer.size);
    }

    @Test
    public void clipIsToTheOutlineWhenThereIsOneElseToTheBounds() {
        layer.setClip(true);
        assertTrue(layer.clipToBounds);
        assertFalse(layer.clipToOutline);
        Outline outline = new Outline();
        outline.setRect(0, 0, 10, 10);
        // With clipping already on, setting an outline moves the clip from the bounds to the
        // outline.
        layer.setOutline(outline, 0L);
        assertFalse(layer.clipToBounds);
        assertTrue(layer.clipToOutline);
        assertTrue(layer.renderNode.getClipToOutline());
    }

    @Test
    public void compositingStrategyPicksHowTheNodeOverlaps() {
        // Strategy 2 turns off overlapping rendering and is reported back by getLayerMode;
        // strategy 1 turns it on again.
        layer.setCompositingStrategy(2);
        assertFalse(layer.renderNode.hasOverlappingRendering());
        assertEquals(2, layer.getLayerMode());
        layer.setCompositingStrategy(1);
        assertTrue(layer.renderNode.hasOverlappingRendering());
    }
}
