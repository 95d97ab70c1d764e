package unnamed;

/** An item with a score; higher scores list first. */
public final class ScoredItem {
    public final int score;

    public ScoredItem(int score) {
        this.score = score;
    }
}
