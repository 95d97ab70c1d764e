package unnamed;

import android.graphics.drawable.Drawable;

/** An icon handed from a loader to the screen that shows it. */
public class IconHolder {
    public final Drawable drawable;

    public IconHolder(Drawable drawable) {
        this.drawable = drawable;
    }
}
