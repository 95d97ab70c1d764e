package unnamed;

/** Tests a pair of nodes for a match. */
public interface NodePredicate {
    boolean matchesKey(MatchNode first, MatchNode second);
}
