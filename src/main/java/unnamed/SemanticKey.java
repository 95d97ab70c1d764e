package unnamed;

/** Compose's SemanticsPropertyKey: names one semantics property. */
public final class SemanticKey {
    public final String name;

    public SemanticKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}
