package unnamed;

import java.util.ArrayList;

/** ConstraintLayout core's DependencyNode: a layout value that resolves once, then updates the nodes that depend on it. */
public abstract class ResolvableNode {
    public final LayoutRun run;
    public final ArrayList<NodeDependency> dependents = new ArrayList<>();
    public int type;
    public int value;
    public boolean resolved;

    public ResolvableNode(LayoutRun run) {
        this.run = run;
    }

    public abstract void complete(int value);
}
