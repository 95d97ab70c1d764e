package unnamed;

/** Work for the UI thread, picked by kind: 3 shows a set-wallpaper result on its screen. */
public final class UiRunnable implements Runnable {
    public final Object source;
    public final int value;
    public final int kind;

    public UiRunnable(Object source, int value, int kind) {
        this.source = source;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((WallpaperSetCallback) source).activity.onWallpaperSet(value);
        }
    }
}
