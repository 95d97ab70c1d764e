package unnamed;

import android.app.WallpaperManager;
import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/** The wallpaper helper where per-screen wallpapers exist: the stream goes to the screens in which. */
public final class CompatWallpaperHelper extends SharedHelper {
    public CompatWallpaperHelper(Context context) {
        super(context);
    }

    @Override
    public void setWallpaperStream(ByteArrayInputStream stream, int which) throws IOException {
        ((WallpaperManager) target).setStream(stream, null, true, which);
    }
}
