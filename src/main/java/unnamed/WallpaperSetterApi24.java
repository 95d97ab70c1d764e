package unnamed;

public class WallpaperSetterApi24 {
}
