package unnamed;

// A node of a modifier chain; it is enabled when attached and disabled when detached.
public abstract class BaseNode {
    // A node with no work of its own on attach or detach keeps these as they are.
    public void enable() {
    }

    public void disable() {
    }
}
