package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

/** AndroidX's enableEdgeToEdge: content draws under transparent system bars. */
public abstract class EdgeToEdgeHelper {
    public static void enable(Activity activity) {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
