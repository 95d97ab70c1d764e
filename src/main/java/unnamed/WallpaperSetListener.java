package unnamed;

/** Told how setting a wallpaper ended: WallpaperSetActivity.RESULT_SET or RESULT_FAILED. */
public interface WallpaperSetListener {
    void onResult(int result);

    /** Download progress of the wallpaper in percent; listeners that show none ignore it. */
    default void onProgress(int percent) {
    }
}
