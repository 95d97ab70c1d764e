package unnamed;

/** Matches the keys of two nodes. */
public interface PairMatcher {
    boolean matchesKey(MatchNode first, MatchNode second);
}
