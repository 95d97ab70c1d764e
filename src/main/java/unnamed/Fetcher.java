package unnamed;

// Fetches the data of one load.
public interface Fetcher {
}
