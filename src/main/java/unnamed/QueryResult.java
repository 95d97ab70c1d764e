package unnamed;

/** Outcome of a billing query: its response code (0 ok). */
public final class QueryResult {
    public int responseCode;
}
