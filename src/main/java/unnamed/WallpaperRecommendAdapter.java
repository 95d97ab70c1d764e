package unnamed;

import com.android.wallpaper.model.WallpaperInfo;

import java.util.ArrayList;

/** The recommended wallpapers (WallpaperItem), the one picked and the wallpaper it stands for. */
public final class WallpaperRecommendAdapter {
    public String dataSource;
    public final ArrayList<WallpaperItem> items = new ArrayList<>();
    public WallpaperInfo wallpaperInfo;
    public int selectedPosition = -1;

    public void select(int position) {
        selectedPosition = position;
    }
}
