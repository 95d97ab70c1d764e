package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Binding base that holds one ImageView and passes 0 as the first base argument.
 */
public abstract class ImageViewHolder extends ViewBindingBase {
    public static final int DEFAULT_TYPE = 0;

    public final ImageView imageView;

    public ImageViewHolder(BindingComponent adapter, View itemView, ImageView imageView) {
        super(0, itemView, adapter);
        this.imageView = imageView;
    }

    /** Draws the bitmaps over each other, centred on the first; null when the list is empty or holds a null. */
    public Bitmap composeBitmaps(ArrayList bitmaps) {
        if (bitmaps.isEmpty() || bitmaps.contains(null)) {
            return null;
        }
        Bitmap base = (Bitmap) bitmaps.get(0);
        Bitmap result = base.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        for (int i = 1; i < bitmaps.size(); i++) {
            Bitmap layer = (Bitmap) bitmaps.get(i);
            canvas.drawBitmap(layer, (result.getWidth() - layer.getWidth()) / 2f, (result.getHeight() - layer.getHeight()) / 2f, null);
        }
        return result;
    }

    /** The root view's resources; the switch-guide composer decodes its icons with them. */
    public Resources getResources() {
        return root.getResources();
    }

    /** Runs the action on the root view's UI thread. */
    public boolean post(Runnable action) {
        return root.post(action);
    }
}
