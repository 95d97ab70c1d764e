package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;

/** Compose ui's HitTestResult: the modifier nodes a pointer hit, outermost first. */
public class Buffer2 {
    public Object[] items = new Object[16];
    public int size;
    private int depth = -1;

    /** Records node one level deeper than its parent hit, then runs the hit test below it. */
    public void addHit(ModifierNode node, float distance, boolean inLayer, Function0 childHitTest) {
        int parentDepth = depth;
        depth++;
        if (depth == items.length) {
            items = Arrays.copyOf(items, depth * 2);
        }
        items[depth] = node;
        size = depth + 1;
        childHitTest.invoke();
        depth = parentDepth;
    }
}
