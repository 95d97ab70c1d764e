package unnamed;

// One cached wallpaper colour and when it was taken.
public final class CachedColor {
    public final int color;
    public final long timestamp;
    public final boolean isDarkMode;

    public CachedColor(int color, long timestamp, boolean isDarkMode) {
        this.color = color;
        this.timestamp = timestamp;
        this.isDarkMode = isDarkMode;
    }
}
