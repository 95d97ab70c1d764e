/*
 * Pushes a loaded resource into the wrapped ImageView, using the mode fixed at construction to
 * decide how to treat it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewSetter extends ImageTarget {
    public final int mode;

    public ImageViewSetter(ImageView imageView, int i) {
        super(imageView);
        this.mode = i;
    }

    @Override
    public void setResource(Object obj) {
        // Mode 0 expects a Bitmap and every other mode a Drawable; a mismatched resource throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                this.view.setImageBitmap(bitmap);
                return;
            default:
                Drawable drawable = (Drawable) obj;
                this.view.setImageDrawable(drawable);
                return;
        }
    }
}
