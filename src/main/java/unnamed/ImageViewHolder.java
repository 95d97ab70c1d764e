package unnamed;

import android.view.View;
import android.widget.ImageView;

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
}
