package unnamed;

/** OkHttp's Cache as its write requests see it: the lock they take and the count of finished writes. */
public final class CacheStore {
    public int writeSuccessCount;
}
