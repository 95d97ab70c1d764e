package unnamed;

import android.view.View;

import com.android.wallpaper.util.WallpaperColorWrap;

/**
 * A wallpaper preview's state: who hears that its image loaded, the image's colours, the refresh
 * signal of the preview shown over it, and colours kept until that preview is there.
 */
public final class WallpaperPreviewHolder {
    public LoadListener loadListener;
    public final LazyLiveData colorsData = new LazyLiveData();
    public final LazyLiveData refreshData = new LazyLiveData();
    public View preview;
    public WallpaperColorWrap pendingColors;
}
