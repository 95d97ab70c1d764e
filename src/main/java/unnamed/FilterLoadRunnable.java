package unnamed;

import com.tortadex.preview.PreviewActivity;

/** Posted after a preview download (mode 1): applies the wallpaper's live wallpaper service. */
public final class FilterLoadRunnable implements Runnable {
    public final int mode;
    public final LoaderState state;
    public final boolean gl;

    public FilterLoadRunnable(int mode, LoaderState state, boolean gl) {
        this.mode = mode;
        this.state = state;
        this.gl = gl;
    }

    @Override
    public void run() {
        // gl: the effects draw on the GL surface, so the GL service is applied.
        ((PreviewActivity) state.extra).applyLiveWallpaper(gl);
    }
}
