package unnamed;

import java.util.ArrayList;

/** Hears a wallpaper preview download: progress in percent, failure, and the saved files. */
public interface PreviewLoadListener {
    void onProgress(int progress);

    void onError();

    void onLoaded(ArrayList files);
}
