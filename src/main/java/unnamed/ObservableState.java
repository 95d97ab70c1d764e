/*
 * Resolvable node whose type is 2 for a horizontal run and 3 for any other run; complete resolves
 * it once and notifies each dependent.
 */
package unnamed;

import java.util.ArrayList;

public class ObservableState extends ResolvableNode {
    public int count;

    public ObservableState(LayoutRun layoutRun) {
        super(layoutRun);
        if (layoutRun instanceof HorizontalLayoutRun) {
            this.type = 2;
        } else {
            this.type = 3;
        }
    }

    @Override // unnamed.ResolvableNode
    public final void complete(int value) {
        // Later calls are ignored, so the first value wins.
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (NodeDependency dependency : (ArrayList<NodeDependency>) this.dependents) {
            dependency.update(dependency);
        }
    }
}
