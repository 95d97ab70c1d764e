package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** An icon whose pressed look is cached; dropping the cache redraws it. */
public class IconView extends ImageView {
    public Drawable cachedDrawable;

    public IconView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }
}
