package unnamed;

public class DownloadTarget {
}
