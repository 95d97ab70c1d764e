package unnamed;

import java.util.ArrayList;

/** Compose's root layout node for pointer input: its coordinates and its targets in drawing order. */
public final class RootNode {
    public final Layers layers;

    public final ArrayList<PathNode> targets = new ArrayList<>();

    public RootNode(NodeCoordinates coordinates) {
        layers = new Layers(coordinates);
    }

    /** Adds each target whose bounds hold the local position. */
    public void hitTest(long position, HitResult result, boolean touch, boolean interceptOutOfBounds) {
        float x = PackedSize.getWidth(position);
        float y = PackedSize.getHeight(position);
        for (PathNode target : targets) {
            if (target.bounds.contains(x, y)) {
                result.add(target);
            }
        }
    }

    /** The node chain: here just the outer coordinates. */
    public static final class Layers {
        public final Object coordinates;

        Layers(Object coordinates) {
            this.coordinates = coordinates;
        }
    }
}
