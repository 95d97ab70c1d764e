package unnamed;

import android.widget.ImageView;

/** Shows a sequence of frames in an image view. */
public final class ImageCycler {
    public final ImageView imageView;
    public final int[] frameResIds;

    public ImageCycler(ImageView imageView, int[] frameResIds) {
        this.imageView = imageView;
        this.frameResIds = frameResIds;
    }
}
