/*
 * Wraps a bitmap resource so that each get builds a BitmapDrawable from the bitmap the wrapped
 * resource returns, using the given resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/** Glide's LazyBitmapDrawableResource: a BitmapDrawable made from the bitmap when asked. */
public final class DrawableResourceWrapper implements DecodedResource {
    public final Resources resources;
    public final DecodedResource bitmapResource;

    public DrawableResourceWrapper(Resources resources, DecodedResource bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    @Override
    public Object get() {
        // Each call makes a new drawable. The wrapped resource must yield a Bitmap, because of the
        // cast.
        return new BitmapDrawable(resources, (Bitmap) bitmapResource.get());
    }
}
