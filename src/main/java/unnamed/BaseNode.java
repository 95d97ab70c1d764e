package unnamed;

// A node of a modifier chain; it is enabled when attached and disabled when detached.
public abstract class BaseNode {
    public abstract void enable();

    public abstract void disable();
}
