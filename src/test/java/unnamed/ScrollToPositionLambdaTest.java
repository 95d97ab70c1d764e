package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ScrollToPositionLambdaTest {
    static final int POINTER_INPUT = 16;
    final List<Object> calls = new ArrayList<>();
    final LayoutCoordinator coordinator = new LayoutCoordinator() {
        @Override
        public void hitChildren(HitTestSource source, long position, Buffer2 result, boolean touch, boolean inLayer) {
            calls.add("children at " + position + " after " + result.size);
        }

        @Override
        public void hitNear(ModifierNode node, HitTestSource source, long position, Buffer2 result, boolean touch, boolean inLayer, float distance) {
            calls.add(node);
            calls.add(distance);
        }
    };
    final ModifierNode head = new ModifierNode(POINTER_INPUT), layout = new ModifierNode(2), tap = new ModifierNode(POINTER_INPUT | 2), drag = new ModifierNode(POINTER_INPUT);
    final HitTestSource pointerInput = () -> POINTER_INPUT;

    public ScrollToPositionLambdaTest() {
        head.child = layout;
        layout.child = tap;
        tap.child = drag;
    }

    @Test
    public void hitTestRecordsEachPointerNodeInwardThenTheChildren() {
        Buffer2 result = new Buffer2();
        new ScrollToPositionLambda(coordinator, head, pointerInput, 77L, result, true, false, 0f, 0).invoke();
        assertEquals(2, result.size);
        assertEquals(tap, result.items[0]);
        assertEquals(drag, result.items[1]);
        assertEquals(List.of("children at 77 after 2"), calls);
    }

    @Test
    public void nearHitHandsOnTheNextPointerNodeOrNull() {
        new ScrollToPositionLambda(coordinator, head, pointerInput, 0L, new Buffer2(), true, false, 3f, 1).invoke();
        new ScrollToPositionLambda(coordinator, drag, pointerInput, 0L, new Buffer2(), true, false, 4f, 1).invoke();
        assertEquals(Arrays.asList(tap, 3f, null, 4f), calls);
    }
}
