package unnamed;

public class WallpaperActionHelper {
}
