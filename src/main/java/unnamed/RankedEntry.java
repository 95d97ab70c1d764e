package unnamed;

/** A titled entry with a rank; higher ranks list first. */
public final class RankedEntry {
    public final int rank;
    public final String title;
    public final String subtitle;

    public RankedEntry(int rank, String title, String subtitle) {
        this.rank = rank;
        this.title = title;
        this.subtitle = subtitle;
    }
}
