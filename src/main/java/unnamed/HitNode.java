package unnamed;

/** The root of the hit paths: one child per tracked target. */
public final class HitNode {
    public final NodeVector children = new NodeVector();

    public void removeDetached() {
        for (int i = children.size - 1; i >= 0; i--) {
            if (!((PathNode) children.content[i]).attached) {
                children.removeAt(i);
            }
        }
    }
}
