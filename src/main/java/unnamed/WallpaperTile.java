package unnamed;

import android.graphics.drawable.Drawable;

import com.android.wallpaperpicker.WallpaperPickerActivity;

/** A tile of the wallpaper picker's strip: tapping previews it, the Set button saves it. */
public abstract class WallpaperTile {
    public final Drawable thumb;

    public WallpaperTile(Drawable thumb) {
        this.thumb = thumb;
    }

    public abstract void onClick(WallpaperPickerActivity activity);

    public abstract void onSave(WallpaperPickerActivity activity);

    /** Only tiles that own files remove anything; the picker never deletes a default tile. */
    public void onDelete(WallpaperPickerActivity activity) {
    }

    public boolean isSelectable() {
        return true;
    }

    public boolean isDefault() {
        return false;
    }
}
