package unnamed;

/** ConstraintLayout core's Dependency: told when a node it depends on resolves. */
public interface NodeDependency {
    void update(NodeDependency node);
}
