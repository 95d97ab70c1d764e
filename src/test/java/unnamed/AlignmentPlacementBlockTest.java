/*
 * Checks how AlignmentPlacementBlock places a title between a start child and an end child in a
 * 360px-wide row at density 2. Each Child records the packed position it is placed at, and x() and
 * y() unpack it as the high and low 32 bits. placeTitle builds the block with the given alignment,
 * runs it against the LTR scope and returns the title so its position can be read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AlignmentPlacementBlockTest {
    static final class Child extends Placeable {
        long position;

        Child(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void placeAt(long position, float zIndex, ImageFactory layerBlock) {
            this.position = position;
        }
    }

    static final PlacementScope LTR = new PlacementScope() {
        @Override
        public LayoutDirectionHolder getLayoutDirection() {
            return LayoutDirectionHolder.Ltr;
        }

        @Override
        public int getParentWidth() {
            return 360;
        }
    };

    static final DensityScope DENSITY_2 = new DensityScope() {
        @Override
        public long getPackedSize() {
            return 0;
        }

        @Override
        public ScreenDensity getDensity() {
            return null;
        }

        @Override
        public LayoutDirectionHolder getLayoutDirection() {
            return LayoutDirectionHolder.Ltr;
        }

        @Override
        public int roundToPx(float dp) {
            // Only this method computes anything here: it doubles dp, so a 16dp inset becomes
            // 32px.
            return Math.round(dp * 2);
        }
    };

    /**
     * Width bound for the block, 360 shifted 16 bits up; every expected position assumes a 360px
     * row.
     */
    static final long MAX_WIDTH_360 = 360L << 16;

    static int x(Child child) {
        return (int) (child.position >> 32);
    }

    static int y(Child child) {
        return (int) child.position;
    }

    static Child placeTitle(Child start, Child title, Child end, HorizontalAlignment alignment) {
        // The 56 is used directly as the row height in pixels, so a 20px title sits at (56 - 20) /
        // 2 = 18.
        new AlignmentPlacementBlock(start, 56, title, alignment, MAX_WIDTH_360, end, DENSITY_2, 0).invoke(LTR);
        return title;
    }

    @Test
    public void topBarCentresTheTitleBetweenItsIconsAndCentresEachVertically() {
        Child start = new Child(48, 23), end = new Child(48, 48);
        Child title = placeTitle(start, new Child(200, 20), end, AlignmentDefaults.CenterHorizontally);
        // Centred: (360 - 200) / 2 = 80, and the end icon sits at 360 - 48 = 312.
        assertEquals(80, x(title));
        assertEquals(18, y(title));
        // Odd leftovers round down: (56 - 23) / 2 = 16.5 gives 16.
        assertEquals(16, y(start));
        assertEquals(312, x(end));
        assertEquals(4, y(end));
    }

    @Test
    public void aCentredTitleIsPushedClearOfTheWiderSide() {
        // A 100px start icon pushes the title from 80 to 100. With a 120px end icon, the title
        // must end by 360 - 120 = 240, so it starts at 40.
        assertEquals(100, x(placeTitle(new Child(100, 20), new Child(200, 20), new Child(0, 0), AlignmentDefaults.CenterHorizontally)));
        assertEquals(40, x(placeTitle(new Child(48, 20), new Child(200, 20), new Child(120, 20), AlignmentDefaults.CenterHorizontally)));
    }

    @Test
    public void otherAlignmentsSitAgainstTheEndIconOrAfterTheStartInset() {
        // End alignment: 360 - 48 - 200 = 112.
        assertEquals(112, x(placeTitle(new Child(48, 20), new Child(200, 20), new Child(48, 20), AlignmentDefaults.End)));
        // The inset is 16dp, 32px here, unless the start icon is wider.
        assertEquals(32, x(placeTitle(new Child(0, 0), new Child(200, 20), new Child(48, 20), new BiasHorizontalAlignment(-1f))));
        assertEquals(48, x(placeTitle(new Child(48, 20), new Child(200, 20), new Child(48, 20), new BiasHorizontalAlignment(-1f))));
    }
}
