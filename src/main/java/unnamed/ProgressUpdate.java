package unnamed;

/** How many bytes of a request have been read so far. */
public final class ProgressUpdate {
    public final ProgressRequest request;
    public final long bytesRead;

    public ProgressUpdate(ProgressRequest request, long bytesRead) {
        this.request = request;
        this.bytesRead = bytesRead;
    }
}
