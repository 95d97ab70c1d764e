package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** One sample icon of the icon-shape screen and the view that shows it. */
public final class IconItem {
    public Bitmap icon;
    public ImageView view;
}
