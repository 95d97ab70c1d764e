package unnamed;

import android.content.Context;

/** A live wallpaper's context and the manager of its effects (null until the engine starts). */
public final class LiveWallpaperHolder {
    public final Context context;
    public LiveEffectManager effectManager;

    public LiveWallpaperHolder(Context context) {
        this.context = context;
    }
}
