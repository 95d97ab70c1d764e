package unnamed;

public interface WallpaperListLoadListener {
}
