/*
 * Draws CheckmarkIcon into a recording DrawScope with 2.5 px per dp and a 40x48 size. Each rounded
 * rect and path drawn is logged as text, and the check path's length and bounds are measured with
 * native graphics. The test passes the inner-box colour, border colour, check colour and check
 * progress as states, together with a second number and CheckPaths.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckmarkIconTest {
    /**
     * Colours hold ARGB in the upper 32 bits of the long, and the recorder shifts them back with
     * >>> 32 to print them.
     */
    static final long BLUE = 0xFF0000FFL << 32, GREY = 0xFF888888L << 32, WHITE = 0xFFFFFFFFL << 32;
    final List<String> drawn = new ArrayList<>();
    float pathLength;
    RectF pathBounds = new RectF();

    final DrawScope density2 = new DrawScope() {
        @Override public float toPx(float dp) { return dp * 2.5f; }
        @Override public long getSize() { return Sizes.of(40f, 48f); }
        @Override public void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style) {
            // The log gives the colour, the x of the top-left, the x of the size as the side, the
            // x of the corner radius, and either fill or the stroke width.
            drawn.add(Long.toHexString(color >>> 32) + " at " + Numbers.getX(topLeft) + " side " + Numbers.getX(size)
                    + " r " + Numbers.getX(cornerRadius) + (style instanceof StrokeStyle ? " stroke " + ((StrokeStyle) style).width : " fill"));
        }
        @Override public void drawPath(PathWrapper path, long color, DrawStyle style) {
            drawn.add(Long.toHexString(color >>> 32) + " check, cap " + ((StrokeStyle) style).cap);
            // Records the check path's total length and tight bounds, so a partly drawn check can
            // be measured.
            pathLength = new PathMeasure(path.path, false).getLength();
            path.path.computeBounds(pathBounds, true);
        }
    };

    /**
     * Wraps a fixed colour in a ValueState that always returns the same ColorDefaults.
     */
    static ValueState color(long value) {
        ColorDefaults color = new ColorDefaults(value);
        return () -> color;
    }

    static AnimatedState number(float value) {
        return () -> value;
    }

    @Test
    public void checkedBoxIsOneFillWhenBoxAndBorderMatch() {
        new CheckmarkIcon(color(BLUE), color(BLUE), color(WHITE), number(1f), number(0f), new CheckPaths()).invoke(density2);
        // A 2dp stroke at 2.5x is 5 px; the box takes the smaller side, 40.
        assertEquals(List.of("ff0000ff at 0.0 side 40.0 r 5.0 fill", "ffffffff check, cap 2"), drawn);
        // The full check: from (8, 20) down to (16, 28) and up to (32, 12).
        assertEquals(new RectF(8f, 12f, 32f, 28f), pathBounds);
    }

    @Test
    public void uncheckedBoxHasAnInnerFillAndAnInsetBorderAndAPartialCheck() {
        new CheckmarkIcon(color(GREY), color(BLUE), color(WHITE), number(0.5f), number(0f), new CheckPaths()).invoke(density2);
        // For the unchecked state, the inner fill is inset by the 5 px stroke, giving side 40 -
        // 2*5 = 30 and radius 0.
        assertEquals("ff888888 at 5.0 side 30.0 r 0.0 fill", drawn.get(0));
        // The border is inset by half the stroke, giving side 35 and radius 2.5, and is drawn as a
        // 5 px stroke.
        assertEquals("ff0000ff at 2.5 side 35.0 r 2.5 stroke 5.0", drawn.get(1));
        // The full check is 8√2 + 16√2, about 33.9 px, so progress 0.5 should draw about half of
        // that and stop short of x = 32.
        float full = (float) (Math.hypot(8, 8) + Math.hypot(16, 16));
        assertEquals(full / 2, pathLength, 0.5f);
        assertTrue(pathBounds.right < 32f);
    }
}
