package unnamed;

import android.widget.ImageView;

// Shows a loaded resource in an ImageView.
public abstract class ImageTarget {
    public final ImageView view;

    public ImageTarget(ImageView view) {
        this.view = view;
    }

    public abstract void setResource(Object resource);
}
