package unnamed;

/** Told how setting a wallpaper ended: WallpaperSetActivity.RESULT_SET or RESULT_FAILED. */
public interface WallpaperSetListener {
    void onResult(int result);
}
