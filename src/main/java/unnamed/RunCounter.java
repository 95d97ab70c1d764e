package unnamed;

/** Counts how often it was run. */
public final class RunCounter {
    public int runs;
}
