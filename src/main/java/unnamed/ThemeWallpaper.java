package unnamed;

public class ThemeWallpaper {
}
