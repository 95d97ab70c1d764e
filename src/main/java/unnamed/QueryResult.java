package unnamed;

/** Outcome of a billing query: response code (0 ok) and a debug message. */
public final class QueryResult {
    public int responseCode;
    public String debugMessage = "";
}
