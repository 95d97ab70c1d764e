package unnamed;

import android.graphics.Point;

/** An entry of the widget list, with the size its preview icon is drawn at. */
public class WidgetItem {
    public final Point iconSize;

    public WidgetItem(Point iconSize) {
        this.iconSize = iconSize;
    }

    public Point getIconSize() {
        return iconSize;
    }
}
