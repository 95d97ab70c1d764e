package unnamed;

import android.graphics.Point;
import android.graphics.RectF;

/** Scale to draw a region at, for a touch point and the region's bounds. */
public interface SizeResolverFactory {
    float getScale(Point point, RectF bounds);
}
