package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeAnimatorTest {
    private static final int[] VIEW = {1080, 1920};
    private static final int[] SHAPE = {100, 50};

    @Test
    public void fallingShapeCrossesTheViewAndFadesIn() {
        ShapeAnimator a = new ShapeAnimator(VIEW, SHAPE, new int[]{0, 0}, 0);
        a.reset();
        assertTrue(a.lifetime >= 8000 && a.lifetime <= 16000);
        assertEquals(-960F, a.posY, 0.01F);
        assertEquals(0F, a.alpha, 0.001F);
        a.update(a.lifetime / 2);
        assertEquals(1F, a.alpha, 0.001F);
        assertEquals(-960F + 0.5F * (960F * 1.1F + 960F), a.posY, 1F);
        a.update(a.lifetime - a.elapsed);
        assertEquals(960F * 1.1F, a.posY, 0.01F);
        // Variant 0 ends only after elapsed passes lifetime.
        assertFalse(a.isFinished());
        a.update(1);
        assertTrue(a.isFinished());
    }

    @Test
    public void customizedRangesAndFixedLifetimes() {
        ShapeAnimator a = new ShapeAnimator(VIEW, SHAPE, new int[]{100, 200}, 0);
        a.customized = true;
        a.samePosition = true;
        a.startXMin = a.startXMax = 0.5F;
        a.startYMin = a.startYMax = -0.25F;
        a.reset();
        assertEquals(270F, a.endX, 0.01F);
        assertEquals(-240F, a.endY, 0.01F);
        assertTrue(a.lifetime >= 100 && a.lifetime <= 200);
        // Variant 2 overwrites configured lifetimes.
        ShapeAnimator b = new ShapeAnimator(VIEW, SHAPE, new int[]{100, 200}, 2);
        b.reset();
        assertTrue(b.lifetime >= 6000 && b.lifetime <= 12000);
    }

    @Test
    public void layersGetTheirOwnSizeAndSpin() {
        int[] view = {900, 1600};
        ShapeAnimator l0 = new ShapeAnimator(view, SHAPE, new int[]{0, 0}, 0, null, false, 6);
        ShapeAnimator l1 = new ShapeAnimator(view, SHAPE, new int[]{0, 0}, 1, null, false, 6);
        l0.reset();
        l1.reset();
        assertEquals(90, l0.size);
        assertEquals(300, l1.size);
        assertEquals(150, l1.getShapeHeight());
        assertEquals(-360F, l1.endRotation, 0F);

        // Variant 8 decorations never finish; layers above 1 step by ±0.5 and wrap past 360.
        ShapeAnimator spin = new ShapeAnimator(VIEW, SHAPE, new int[]{0, 0}, 2, null, false, 8);
        spin.reset();
        assertEquals(0.5F, Math.abs(spin.rotationSpeed), 0F);
        for (int i = 0; i < 719; i++) {
            spin.update(16);
        }
        assertEquals(360F, Math.abs(spin.rotation), 0.01F);
        spin.update(16);
        assertEquals(0F, spin.rotation, 0F);
        assertFalse(spin.isFinished());
    }

    @Test
    public void variant4WidensTheFieldAndFreezesLate() {
        ShapeAnimator a = new ShapeAnimator(VIEW, SHAPE, new int[]{0, 0}, 4);
        a.reset();
        assertEquals(1080F, a.halfWidth, 0F);
        assertEquals(1F, a.axisZ, 0F);
        a.update((long) (a.lifetime * 0.875F));
        float x = a.posX;
        a.update(a.lifetime);
        assertEquals(x, a.posX, 0F);
        assertTrue(a.isFinished());
    }

    @Test
    public void alphaCurveAndLeavingTheBottom() {
        ShapeAnimator a = new ShapeAnimator(VIEW, SHAPE, new int[]{0, 0}, 5);
        a.alphaCurve = "0, 1, 0";
        a.reset();
        a.update(a.lifetime / 2);
        assertEquals(1F, a.alpha, 0.01F);
        assertFalse(a.isFinished());
        // Variant 5 also ends once the shape is below the view.
        a.posY = a.getMinY() - 1F;
        assertTrue(a.isFinished());
    }
}
