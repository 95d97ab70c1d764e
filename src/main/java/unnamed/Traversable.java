package unnamed;

// A node that traversals find by its name.
public interface Traversable {
    Object getNodeName();
}
