package unnamed;

import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.entry.Image;

/**
 * Runs on the UI thread once the photos are loaded: shows them and previews the newest. Kinds 2
 * and 3 do the same.
 */
public final class ImageListTask implements Runnable {
    public final ImageSelectionUpdater updater;
    public final int kind;

    public ImageListTask(ImageSelectionUpdater updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ImageSelectorActivity activity = this.updater.activity;
        if (activity.images != null && !activity.images.isEmpty()) {
            ImageSelectorActivity.prepare(activity);
            activity.selectImage((Image) activity.images.get(0));
        }
    }
}
