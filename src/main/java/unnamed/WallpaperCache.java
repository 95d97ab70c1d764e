package unnamed;

public class WallpaperCache {
}
