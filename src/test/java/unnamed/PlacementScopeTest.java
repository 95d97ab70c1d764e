/*
 * Checks relative placement through PlacementScope. A recording child keeps the packed position
 * and layer block it was placed with, and whether the scope told it that it is animating. In
 * right-to-left layout with a known parent width, x is mirrored and then the child's
 * apparent-to-real offset is added. In left-to-right layout, or with no width, only the offset is
 * added.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlacementScopeTest {
    /**
     * Records the arguments of placeAt instead of drawing, and ignores zIndex.
     */
    static final class Child extends Placeable implements AnimationAwarePlaceable {
        long position;
        ImageFactory layerBlock;
        boolean animating;

        @Override
        public void placeAt(long position, float zIndex, ImageFactory layerBlock) {
            this.position = position;
            this.layerBlock = layerBlock;
        }

        @Override
        public void setAnimating(boolean animating) {
            this.animating = animating;
        }
    }

    /**
     * A scope fixed to the given direction and parent width, the two inputs that decide whether x
     * is mirrored.
     */
    static PlacementScope scope(LayoutDirectionHolder direction, int parentWidth) {
        return new PlacementScope() {
            @Override
            public LayoutDirectionHolder getLayoutDirection() {
                return direction;
            }

            @Override
            public int getParentWidth() {
                return parentWidth;
            }
        };
    }

    @Test
    public void placeRelativeMirrorsXInRtlAndAddsTheOffset() {
        Child child = new Child();
        child.width = 100;
        child.apparentToRealOffset = IntOffsets.pack(1, 2);
        PlacementScope rtl = scope(LayoutDirectionHolder.Rtl, 400);
        rtl.isAnimating = true;
        // Mirrored x is 400 - 100 - 20 = 280, and the offset's 1 gives 281. The y value is 5 + 2 =
        // 7. placeRelative passes no layer block.
        PlacementScope.placeRelative(rtl, child, 20, 5);
        assertEquals(IntOffsets.pack(281, 7), child.position);
        assertNull(child.layerBlock);
        assertTrue(child.animating);
        // Without a parent width nothing is mirrored; the layer variant passes the default block.
        PlacementScope.placeRelativeWithLayer(scope(LayoutDirectionHolder.Rtl, 0), child, 20, 5);
        // Parent width 0 keeps x at 20, and the offset makes it 21.
        assertEquals(IntOffsets.pack(21, 7), child.position);
        assertSame(LayerBlocks.defaultLayerBlock, child.layerBlock);
        // Left-to-right keeps even a negative x as given: -3 + 1 = -2.
        PlacementScope.placeRelative(scope(LayoutDirectionHolder.Ltr, 400), child, -3, 5);
        assertEquals(IntOffsets.pack(-2, 7), child.position);
    }
}
