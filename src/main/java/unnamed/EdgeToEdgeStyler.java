package unnamed;

import android.view.View;
import android.view.Window;

/** AndroidX Activity's EdgeToEdgeImpl: sets a window up to draw behind its system bars. */
public abstract class EdgeToEdgeStyler {
    public abstract void applyStyle(BarStyle lightStyle, BarStyle darkStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar);
}
