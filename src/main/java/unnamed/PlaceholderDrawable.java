package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

/** The light grey shown where an image is missing, as large as its view. */
public final class PlaceholderDrawable extends ColorDrawable {
    public final ImageView view;

    public PlaceholderDrawable(ImageView view) {
        super(0xFFE0E0E0);
        this.view = view;
    }

    @Override
    public int getIntrinsicWidth() {
        return view.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return view.getHeight();
    }
}
