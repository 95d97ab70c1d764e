package unnamed;

/** What a download button downloads for. */
public interface DownloadTarget {
    void startDownload();
}
