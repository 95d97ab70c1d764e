package unnamed;

/** A node that can tell whether another node matches it. */
public interface MatchNode {
    boolean matches(MatchNode other);
}
