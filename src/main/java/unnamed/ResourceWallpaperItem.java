/*
 * Shows a wallpaper bundled as a drawable resource and can set it as the system wallpaper. onClick
 * only puts the small thumbnail into the activity's preview, while onSave loads the full drawable
 * by resId, renders it at the display's pixel width and height and hands the bitmap to
 * WallpaperManager.
 */
package unnamed;

import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.android.wallpaperpicker.WallpaperPickerActivity;

import java.io.IOException;

/** A wallpaper bundled with the launcher (its resource id): tapping previews it, Set sets it, drawn at the screen's size. */
public final class ResourceWallpaperItem extends WallpaperTile {
    public final int resId;

    public ResourceWallpaperItem(Drawable thumb, int resId) {
        super(thumb);
        this.resId = resId;
    }

    @Override
    public void onClick(WallpaperPickerActivity activity) {
        // The preview uses the thumbnail already held, so a tap loads nothing and saves nothing.
        activity.previewView.setImageDrawable(thumb);
        activity.setWallpaperVisibility(false);
        activity.s(true);
    }

    @Override
    public void onSave(WallpaperPickerActivity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        boolean saved;
        try {
            WallpaperManager.getInstance(activity).setBitmap(IoHelpers.toBitmap(activity.getDrawable(resId), dm.widthPixels, dm.heightPixels, 0));
            saved = true;
        } catch (IOException e) {
            saved = false;
        }
        new DefaultThumbCallback(activity).onSaved(saved);
    }
}
