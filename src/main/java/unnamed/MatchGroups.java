package unnamed;

/** The group collection of a regex match (kind 0). */
public final class MatchGroups {
    public final MatcherResult result;
    public final int kind;

    public MatchGroups(MatcherResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }
}
