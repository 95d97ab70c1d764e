package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

/** A widget list entry whose preview is loaded from a URL once and kept. */
public final class CachedWidgetItem extends WidgetItem {
    public final Context context;
    public final String url;
    public final ImageRequestOptions options = new ImageRequestOptions();
    public Bitmap bitmap;

    public CachedWidgetItem(Context context, String url, Point iconSize) {
        super(iconSize);
        this.context = context;
        this.url = url;
    }
}
