package unnamed;

import android.graphics.Point;

/** Told, on the main thread, the icon size of a widget entry once its preview is ready. */
public interface ClickCallback {
    void onIconReady(Point iconSize);
}
