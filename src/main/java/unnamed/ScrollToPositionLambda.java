/*
 * Defers one step of hit testing over modifier nodes, with mode choosing the step. In mode 0 it
 * looks for the next node after node that matches the source's nodeType. When none is found, the
 * owner hit-tests its children; otherwise that node is added to hitResult at distance with a fresh
 * mode-0 lambda that continues from it, so the chain advances one node per call. Any other mode
 * resolves the next node the same way and passes it, possibly null, to hitNear on the owner.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollToPositionLambda extends BaseLambda implements Function0<Object> {

    public final int mode;
    public final LayoutCoordinator owner;
    public final ModifierNode node;
    public final HitTestSource source;
    public final long timestamp;
    public final Buffer2 hitResult;
    public final boolean touchEvent;
    public final boolean inLayer;
    public final float distance;

    public ScrollToPositionLambda(LayoutCoordinator owner, ModifierNode node, HitTestSource source, long timestamp, Buffer2 hitResult, boolean touchEvent, boolean inLayer, float distance, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
        this.node = node;
        this.source = source;
        this.timestamp = timestamp;
        this.hitResult = hitResult;
        this.touchEvent = touchEvent;
        this.inLayer = inLayer;
        this.distance = distance;
    }

    @Override
    public final Object invoke() {
        ModifierNode resolved;
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        HitTestSource target = this.source;
        ModifierNode node = this.node;
        switch (mode) {
            case 0:
                ModifierNode nextNode = NodeUtils.findNext(node, target.nodeType());
                LayoutCoordinator owner = this.owner;
                HitTestSource target2 = this.source;
                long timestamp = this.timestamp;
                Buffer2 hitResult = this.hitResult;
                boolean touchEvent = this.touchEvent;
                boolean inLayer = this.inLayer;
                // No further matching node ends the chain by passing the hit on to the owner's
                // children.
                if (nextNode == null) {
                    owner.hitChildren(target2, timestamp, hitResult, touchEvent, inLayer);
                } else {
                    // The new lambda copies every field except the node, so all steps share one
                    // hitResult, timestamp, distance and flag set.
                    hitResult.addHit(nextNode, this.distance, inLayer, new ScrollToPositionLambda(owner, nextNode, target2, timestamp, hitResult, touchEvent, inLayer, this.distance, 0));
                }
                return unit;
            default:
                resolved = NodeUtils.findNext(node, target.nodeType());
                boolean inLayer2 = this.inLayer;
                float distance = this.distance;
                this.owner.hitNear(resolved, this.source, this.timestamp, this.hitResult, this.touchEvent, inLayer2, distance);
                return unit;
        }
    }
}
