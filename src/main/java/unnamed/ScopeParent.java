package unnamed;

// The outer scope of a node.
public final class ScopeParent {
}
