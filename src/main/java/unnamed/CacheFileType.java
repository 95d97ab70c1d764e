package unnamed;

public class CacheFileType {
}
